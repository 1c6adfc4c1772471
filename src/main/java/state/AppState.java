package state;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analytics.AnalyticsHub;
import io.reactivex.Observable;

/**
 * Process-wide screen state: the flags the profile, mine and call screens leave for each other, the page-stay
 * reports of the tabs, and the small list and mapping helpers those screens share. Also imported as
 * app.state.AppState and common.AppState; one class. An instance is the value of a follow-count answer.
 */
public class AppState {

    /** Gifts shown on one page of a gift category: a grid of 4 columns and 2 rows. */
    private static final int GIFT_PAGE_SIZE = 8;

    /*
     * The profile editor's four changes (avatar upload, nickname, gender, birthday) set the flags below that the mine
     * page reloads on and clears.
     */

    /** An avatar or photo upload of the profile editors is under way. */
    public static boolean uploadInProgress;

    /** The birthday was changed in the profile editor. */
    public static boolean profileEdited;

    /** A request of the language chips is under way. */
    public static boolean inProgress;

    /** The gender dialog was closed by the user. */
    public static boolean dismissedByUser;

    /** The nickname of the complete-profile page was sent. */
    public static boolean nicknameSubmitted;

    /** The nickname typed is valid, so the confirm button may be pressed. */
    public static boolean confirmEnabled;

    /** Links the chat thread to the contact it was opened for. */
    public static void attachThread(co.weldania.core.dao.Thread thread, app.model.contact.Contact contact) {
        contact.thread = thread;
        contact.threadId = thread.getId();
    }

    /** Reports how long a page stayed visible: from startTime until now, under the page's name. */
    /** The profile of the thread's other user, or null. */
    public static com.fenrotor.video.live.chat.model.UserProfile getProfile(co.weldania.core.dao.Thread thread) {
        for (co.weldania.core.dao.User user : thread.getUsers()) {
            if (!user.isMe()) {
                return com.fenrotor.video.live.chat.model.UserProfile.convert(user);
            }
        }
        return null;
    }

    public static void logPageDuration(String key, long startTime, String page) {
        AnalyticsHub hub = AnalyticsHub.instance;
        if (hub == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("page_key", key);
        hub.trackTimedEvent((System.currentTimeMillis() - startTime) / 1000.0, "event_page_duration", params);
    }

    public static void logPageStay(String key, long startTime, String page) {
        logPageDuration(key, startTime, page);
    }

    public static void logDuration(String key, long startTime, String page) {
        logPageDuration(key, startTime, page);
    }

    /** Ends a subscription when the lifecycle source emits the given event. */
    public static <T, R> LifecycleTransformer<T> bindUntilEvent(Observable<R> lifecycle, R event) {
        return RxLifecycle.bindUntilEvent(lifecycle, event);
    }

    /** Splits the gifts of a category into the pages of its pager, in order. */
    public static <T> ArrayList<List<T>> paginate(List<T> items) {
        ArrayList<List<T>> pages = new ArrayList<>();
        for (int i = 0; i < items.size(); i += GIFT_PAGE_SIZE) {
            pages.add(new ArrayList<>(items.subList(i, Math.min(i + GIFT_PAGE_SIZE, items.size()))));
        }
        return pages;
    }

    /** A read-only list of the collected elements. */
    public static <T> List<T> toResultList(List<T> list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return Collections.unmodifiableList(list);
        }
    }

    /** A copy of the list that later changes of the source don't reach. */
    public static <T> ArrayList<T> copyList(List<T> list) {
        return new ArrayList<>(list);
    }
}
