package app.chat.thread;

import android.text.TextUtils;

import java.util.Comparator;

import app.model.contact.Contact;
import app.model.contact.ContactAlias;

/**
 * Orders the conversation list: the contact of the pinned jid (the help service) first, then the
 * recharge-support row, then the other conversations, the latest message first.
 */
public class PinnedFirstComparator implements Comparator<Object> {
    public final String pinnedJid;

    public PinnedFirstComparator(String pinnedJid) {
        this.pinnedJid = pinnedJid;
    }

    @Override
    public int compare(Object first, Object second) {
        int byRank = Integer.compare(rank(first), rank(second));
        if (byRank != 0) {
            return byRank;
        }
        return Long.compare(time(second), time(first));
    }

    private int rank(Object item) {
        if (item instanceof ContactAlias) {
            return 1;
        }
        if (item instanceof Contact && !TextUtils.isEmpty(pinnedJid) && TextUtils.equals(((Contact) item).jid, pinnedJid)) {
            return 0;
        }
        return 2;
    }

    private static long time(Object item) {
        if (item instanceof Contact && ((Contact) item).chatInfo != null) {
            return ((Contact) item).chatInfo.time;
        }
        return 0;
    }
}
