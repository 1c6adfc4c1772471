/*
 * Holds one user-to-thread link row, with nullable ids for the row itself, the user and the
 * thread. Once UserThreadLinkDao attaches an entity it hands over its DaoSession. getUser and
 * getThread then use that session to load the linked rows by id. A link built by hand, never
 * attached, or with a null id returns null from both.
 */
package co.weldania.core.dao;

/**
 * Joins a user to a thread (table USER_THREAD_LINK).
 */
public class UserThreadLink {

    private Long id;
    private Long userId;
    private Long threadId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public UserThreadLink() {
    }

    public UserThreadLink(Long id, Long userId, Long threadId) {
        this.id = id;
        this.userId = userId;
        this.threadId = threadId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getThreadId() {
        return threadId;
    }

    public void setThreadId(Long threadId) {
        this.threadId = threadId;
    }

    /**
     * Loads the row afresh through the session's user DAO on every call; nothing is cached in this
     * object. The same holds for getThread.
     */
    public User getUser() {
        return userId != null && daoSession != null ? daoSession.getUserDao().load(userId) : null;
    }

    public Thread getThread() {
        return threadId != null && daoSession != null ? daoSession.getThreadDao().load(threadId) : null;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
