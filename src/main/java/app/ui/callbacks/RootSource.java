/*
 * Supplies two strings: a root value and a label to show with it.
 */
package app.ui.callbacks;

public interface RootSource {

    String getRoot();

    String getLabel();

}
