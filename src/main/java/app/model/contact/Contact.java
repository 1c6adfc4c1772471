/*
 * Holds a chat contact identified by jid and kind, together with its thread, profile, last message
 * and online status. Equality and hashing use only jid and kind, and the thread is loaded lazily
 * from the database by threadId.
 */
package app.model.contact;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.ThreadDao;

import com.fenrotor.video.live.chat.model.UserProfile;

import app.chat.message.ChatMessage;

import app.messages.onlinestatus.JidStatusHolder;
import app.messages.onlinestatus.OnlineStatus;

import chat.sync.AccountTarget;

public class Contact implements JidStatusHolder, AccountTarget {

    public String jid = null;
    public ContactKind kind = ContactKind.Normal;
    public int count = 0;
    public ChatMessage chatInfo = null;

    public UserProfile profile = null;

    public Thread thread = null;
    public long threadId = -1;

    public OnlineStatus onlineStatus = new OnlineStatus();

    public int sortIndex = -1;


    /**
     * A threadId of -1 means the contact has no thread. A found thread is cached in the field, but
     * a null lookup leaves the field null, so the next call queries again.
     */
    final public Thread getThread() {
        if (thread == null && threadId != -1) {
            thread = DaoCore.fetchEntityWithProperty(
                    Thread.class, ThreadDao.Properties.Id, threadId);
        }
        return thread;
    }

    @Override
    final public String getJid() {
        return jid;
    }

    @Override
    final public void setOnlineStatus(OnlineStatus status) {
        this.onlineStatus = status;
    }

    @Override
    final public OnlineStatus getOnlineStatus() {
        return onlineStatus;
    }

    @Override
    final public void setSuperstar(int sortIndex) {
        // Stores the value as sortIndex, which stays -1 until this is called.
        this.sortIndex = sortIndex;
    }

    @Override
    final public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes rather than using instanceof means a ContactAlias never equals a
        // ContactImpl with the same jid and kind.
        if (o == null || getClass() != o.getClass()) return false;

        Contact other = (Contact) o;

        if (jid != null ? !jid.equals(other.jid) : other.jid != null) return false;
        return kind == other.kind;

    }

    @Override
    final public int hashCode() {
        int result = jid != null ? jid.hashCode() : 0;
        // Built from the same two fields as equals, so equal contacts hash alike; for example, jid
        // "a" with kinds Normal and System gives two different contacts.
        result = 31 * result + (kind != null ? kind.hashCode() : 0);
        return result;
    }
}
