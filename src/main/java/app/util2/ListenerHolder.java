/*
 * Declares an empty nested Listener interface; the class has no other members.
 */
package app.util2;

public class ListenerHolder {

    public interface Listener {
    }
}
