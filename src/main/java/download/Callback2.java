/*
 * A one-method callback whose onComplete takes no arguments and returns nothing.
 */
package download;

public interface Callback2 {

    void onComplete();

}
