/*
 * Holds one integer resource ID constant named view_tree_saved_state_registry_owner.
 */
package app.state.owner;

public final class ResourceIds {
    public static final int view_tree_saved_state_registry_owner = 2131363687;
}
