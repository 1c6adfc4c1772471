/*
 * Keeps one static greenDAO session for one user's database and runs generic lookups, inserts,
 * updates and deletes through it. init must run first: it opens the named database and sets db,
 * daoMaster and daoSession together. Calling init again with the same name keeps the open session;
 * a different name closes the old helper and opens the new file. The lookups return null when no
 * session is open. fetchEntitiesWithProperty and the write methods use the session directly.
 */
package co.weldania.core.dao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;

import java.util.List;

/**
 * Static access to the chat database: one database per signed-in user, named after the local
 * part of the user's jid.
 */
public class DaoCore {

    private static final String TAG = DaoCore.class.getSimpleName();

    private static Context context;
    /**
     * Name of the open database file. init compares it with the requested name to decide whether
     * to reopen.
     */
    private static String dbName;
    private static DaoMaster.DevOpenHelper helper;

    /**
     * Set together by openDB and null until the first init; other classes may read them directly.
     */
    public static Database db;
    public static DaoMaster daoMaster;
    public static DaoSession daoSession;

    /** Opens (or switches to) the database of the given user. */
    public static void init(Context ctx, String name) {
        // Nothing to do if a session exists for this name. A null name never matches, so it always
        // reopens.
        if (daoSession != null && name != null && name.equals(dbName)) {
            return;
        }
        // The application context is preferred, so the static field does not keep a short-lived
        // context such as an activity alive.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // The previous user's helper is closed before the fields are pointed at the new database.
        if (helper != null) {
            helper.close();
        }
        dbName = name;
        openDB();
    }

    private static void openDB() {
        // DevOpenHelper creates all tables when the file is new and drops and rebuilds them on a
        // schema version change.
        helper = new DaoMaster.DevOpenHelper(context, dbName, null);
        db = helper.getWritableDb();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    /** The local part of the signed-in user's jid, or null before init. */
    public static String currentUserName() {
        // dbName is reported only once a session exists.
        return daoSession != null ? dbName : null;
    }

    public static <T> T fetchEntityWithEntityID(Class<T> c, Object entityID) {
        if (entityID == null) {
            return null;
        }
        // The property is found by its Java field name. A class without an entityID property gets
        // a null property, and therefore a null result.
        return fetchEntityWithProperty(c, propertyNamed(c, "entityID"), entityID);
    }

    public static <T> T fetchEntityWithProperty(Class<T> c, Property property, Object value) {
        if (daoSession == null || property == null) {
            return null;
        }
        // Only the first matching row is fetched; an empty result list gives null.
        List<T> list = daoSession.queryBuilder(c).where(property.eq(value)).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> List<T> fetchEntitiesWithProperty(Class<T> c, Property property, Object value) {
        return daoSession.queryBuilder(c).where(property.eq(value)).list();
    }

    private static Property propertyNamed(Class<?> c, String name) {
        // The DAO's property list is searched by Java name, not column name. For example,
        // "entityID" matches the property whose column is ENTITY_ID.
        AbstractDao<?, ?> dao = daoSession != null ? daoSession.getDao(c) : null;
        if (dao == null) {
            return null;
        }
        for (Property property : dao.getProperties()) {
            if (property.name.equals(name)) {
                return property;
            }
        }
        return null;
    }

    public static <T> T getEntityForClass(Class<T> c) {
        try {
            // Needs an accessible no-argument constructor. A reflection failure is rethrown
            // unchecked, naming the class.
            return c.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("No entity of " + c, e);
        }
    }

    public static <T> T createEntity(T entity) {
        if (entity == null) {
            return null;
        }
        // A row with the same primary key is replaced; a null id makes SQLite assign a new one.
        daoSession.insertOrReplace(entity);
        return entity;
    }

    public static <T> T updateEntity(T entity) {
        if (entity == null) {
            return null;
        }
        daoSession.update(entity);
        return entity;
    }

    public static <T> void deleteEntity(T entity) {
        if (entity == null) {
            return;
        }
        daoSession.delete(entity);
    }

    /** Marks every message of the thread read. */
    public static void markThreadAsRead(Thread thread) {
        // A thread without an id has no stored messages to mark.
        if (thread == null || thread.getId() == null) {
            return;
        }
        MessageDao messageDao = daoSession.getMessageDao();
        // Unread means IS_READ is null or false. greenDAO ANDs this OR group with the thread
        // condition.
        List<Message> unread = messageDao.queryBuilder()
                .where(MessageDao.Properties.ThreadId.eq(thread.getId()))
                .whereOr(MessageDao.Properties.IsRead.isNull(), MessageDao.Properties.IsRead.eq(false))
                .list();
        for (Message message : unread) {
            message.setIsRead(true);
        }
        // All changed messages are written in one transaction.
        messageDao.updateInTx(unread);
        // Clears the thread's cached to-many message list, so the next access reloads it with the
        // new flags.
        thread.resetMessages();
    }
}
