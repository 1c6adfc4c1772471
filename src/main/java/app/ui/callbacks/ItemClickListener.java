/*
 * Callback that receives the clicked item as a plain Object, for the implementer to cast.
 */
package app.ui.callbacks;

public interface ItemClickListener {
    void onItemClick(Object o);
}
