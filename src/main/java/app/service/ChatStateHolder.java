package app.service;

public interface ChatStateHolder {
    /**
     * Chat states in declared order. Reordering the entries shifts their ordinals.
     */
    enum ChatState2 {
        active,
        composing,
        paused,
        inactive,
        gone
    }
}
