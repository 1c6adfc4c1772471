/*
 * Holds one public boolean flag.
 */
package app.anchor.list;

public final class ListFlags {

    public boolean flag;

    public ListFlags() {
        throw null;
    }

}
