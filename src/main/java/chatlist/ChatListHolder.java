package chatlist;

/**
 * A chat list screen part that takes each value of the LiveData it observes through
 * app.dispatch.LiveDataDispatcher kind 0.
 */
public interface ChatListHolder {
    void onValue(Object value);
}
