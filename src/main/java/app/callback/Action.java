/*
 * A single no-argument callback that runs through execute.
 */
package app.callback;

public interface Action {
    void execute();
}
