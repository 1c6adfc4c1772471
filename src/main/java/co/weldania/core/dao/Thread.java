/*
 * Holds one conversation row and reaches its related rows through the attached DaoSession: users
 * through the user-thread link table, and messages through their thread ID column. The message and
 * user lists are queried on first access and cached. addMessage and removeMessage clear the
 * message cache, and addUser and removeUser clear the user cache. hasUser and
 * containsMessageWithID query the database on each call instead of reading the caches.
 * ThreadDao.attachEntity passes the session in through __setDaoSession; until then the guarded
 * relation and write methods throw DaoException.
 */
package co.weldania.core.dao;

import org.greenrobot.greendao.DaoException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A conversation. Types: 1 group, 2 one-to-one, 8 help service, 16 pay help service.
 * Its users are linked through USER_THREAD_LINK, its messages point at it by THREAD_ID.
 */
public class Thread {

    private Long id;
    private String entityID;
    private Date creationDate;
    private String name;
    private Integer type;
    private String creatorEntityId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ThreadDao myDao;

    /**
     * Null means not yet loaded; resetMessages sets it back to null so the next getMessages
     * queries again.
     */
    private List<Message> messages;
    /** Counts resetMessages(): a query that a reset overtook is not cached. */
    private volatile int messagesResets;
    private List<User> users;

    public Thread() {
    }

    public Thread(Long id, String entityID, Date creationDate, String name, Integer type, String creatorEntityId) {
        this.id = id;
        this.entityID = entityID;
        this.creationDate = creationDate;
        this.name = name;
        this.type = type;
        this.creatorEntityId = creatorEntityId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEntityID() {
        return entityID;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Treats type as a bit set and is true when any bit of the argument is also set. A type of 9
     * (1|8) matches typeIs(1) and typeIs(8) but not typeIs(2). A null type never matches.
     */
    public boolean typeIs(int type) {
        return this.type != null && (this.type & type) > 0;
    }

    public String getCreatorEntityId() {
        return creatorEntityId;
    }

    public void setCreatorEntityId(String creatorEntityId) {
        this.creatorEntityId = creatorEntityId;
    }

    /** The thread's messages, oldest first; resolved on first access and cached. */
    public List<Message> getMessages() {
        if (messages == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Takes a snapshot of the reset counter before the unsynchronized query. If
            // resetMessages runs while the query is in flight, the counter changes. The possibly
            // stale result then goes to this caller but is not cached, so the next call queries
            // again.
            int resets = messagesResets;
            List<Message> list = daoSession.getMessageDao().queryBuilder()
                    .where(MessageDao.Properties.ThreadId.eq(id))
                    .orderAsc(MessageDao.Properties.Date).list();
            synchronized (this) {
                // The null check is repeated under the lock, so a list that a concurrent caller
                // cached first is kept rather than overwritten.
                if (messages == null && resets == messagesResets) {
                    messages = list;
                }
            }
            // Returns the local list even when it was not cached, so two concurrent first callers
            // can receive separate list instances.
            return list;
        }
        return messages;
    }

    public synchronized void resetMessages() {
        messages = null;
        messagesResets++;
    }

    /** The linked users; resolved on first access and cached. */
    public List<User> getUsers() {
        if (users == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<UserThreadLink> links = daoSession.getUserThreadLinkDao().queryBuilder()
                    .where(UserThreadLinkDao.Properties.ThreadId.eq(id)).list();
            // A link whose user row no longer resolves is dropped, so the list can be shorter than
            // the number of link rows.
            ArrayList<User> list = new ArrayList<>();
            for (UserThreadLink link : links) {
                User user = link.getUser();
                if (user != null) {
                    list.add(user);
                }
            }
            synchronized (this) {
                // If two callers race, whichever list is cached first is kept.
                if (users == null) {
                    users = list;
                }
            }
            return list;
        }
        return users;
    }

    public synchronized void resetUsers() {
        users = null;
    }

    public boolean hasUser(User user) {
        // A user with no row ID cannot have a link row, so it is reported absent without a query.
        if (user == null || user.getId() == null) {
            return false;
        }
        return daoSession.getUserThreadLinkDao().queryBuilder()
                .where(UserThreadLinkDao.Properties.ThreadId.eq(id),
                        UserThreadLinkDao.Properties.UserId.eq(user.getId()))
                .count() > 0;
    }

    /** Links the user to this thread once; a user without a row is ignored. */
    public void addUser(User user) {
        if (daoSession == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The hasUser check makes the call idempotent: adding the same user twice inserts only one
        // link row.
        if (user == null || user.getId() == null || hasUser(user)) {
            return;
        }
        // The link gets a null key so the insert assigns one, and it stores this thread's current
        // id as its thread reference.
        UserThreadLink link = new UserThreadLink(null, user.getId(), id);
        daoSession.getUserThreadLinkDao().insert(link);
        // Clears the cached users so the next getUsers call sees the new link.
        resetUsers();
    }

    public void addUsers(User... users) {
        for (User user : users) {
            addUser(user);
        }
    }

    public void addUsers(List<User> users) {
        for (User user : users) {
            addUser(user);
        }
    }

    public void removeUser(User user) {
        if (user == null || user.getId() == null) {
            return;
        }
        // Deletes every link row for this thread and user pair, so duplicate rows are removed as
        // well.
        daoSession.getUserThreadLinkDao().queryBuilder()
                .where(UserThreadLinkDao.Properties.ThreadId.eq(id),
                        UserThreadLinkDao.Properties.UserId.eq(user.getId()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        // The bulk delete leaves cached link entities in place, so all of them are detached to
        // keep none that point at deleted rows.
        daoSession.getUserThreadLinkDao().detachAll();
        resetUsers();
    }

    /** Stores the message as one of this thread's. */
    public void addMessage(Message message) {
        if (daoSession == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Setting the thread ID before the write is what makes the message belong to this thread;
        // a message that pointed at another thread is reassigned here.
        message.setThreadId(id);
        // A null ID means the message has no row yet, so it is inserted and receives its ID;
        // otherwise its existing row is updated.
        if (message.getId() == null) {
            daoSession.getMessageDao().insert(message);
        } else {
            daoSession.getMessageDao().update(message);
        }
        resetMessages();
        // Also writes the thread row itself back, persisting any pending changes to its fields.
        update();
    }

    public void removeMessage(Message message) {
        daoSession.getMessageDao().delete(message);
        resetMessages();
    }

    public boolean containsMessageWithID(String messageEntityID) {
        // A null ID or a detached thread gives false instead of throwing.
        if (messageEntityID == null || daoSession == null) {
            return false;
        }
        return daoSession.getMessageDao().queryBuilder()
                .where(MessageDao.Properties.ThreadId.eq(id),
                        MessageDao.Properties.EntityID.eq(messageEntityID))
                .count() > 0;
    }

    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null clears both fields, which detaches the entity.
        myDao = daoSession != null ? daoSession.getThreadDao() : null;
    }
}
