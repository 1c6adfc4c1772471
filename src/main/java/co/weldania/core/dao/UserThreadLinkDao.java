/*
 * Maps UserThreadLink onto the USER_THREAD_LINK table through greenDAO's AbstractDao, keyed by the
 * Long _id column. Each property's ordinal in Properties is its cursor column offset when reading,
 * and one more than the ordinal is its bind index in bindValues. After an insert the generated row
 * id is written back into the entity. Attached entities receive the session so they can resolve
 * their user and thread.
 */
package co.weldania.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_THREAD_LINK".
 */
public class UserThreadLinkDao extends AbstractDao<UserThreadLink, Long> {

    public static final String TABLENAME = "USER_THREAD_LINK";

    /**
     * Properties of entity UserThreadLink.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property ThreadId = new Property(2, Long.class, "threadId", false, "THREAD_ID");
    }

    /**
     * Kept here so attachEntity can pass it to each entity. It is null when the DAO is built with
     * the config-only constructor, so entities attached then get a null session and their relation
     * getters return null.
     */
    private DaoSession daoSession;

    public UserThreadLinkDao(DaoConfig config) {
        super(config);
    }

    public UserThreadLinkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "USER_THREAD_LINK" (...), so running it on an existing schema does not fail. USER_ID and
        // THREAD_ID have no NOT NULL, which matches the nullable Long fields.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_THREAD_LINK\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"THREAD_ID\" INTEGER);"); // 2: threadId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_THREAD_LINK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserThreadLink entity) {
        // Clearing first makes any slot skipped below unbound, which SQLite reads as NULL. Without
        // it, a value left from the previous entity on this reused statement could be stored
        // instead.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 unbound, so on insert the AUTOINCREMENT column assigns the id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
        Long threadId = entity.getThreadId();
        if (threadId != null) {
            stmt.bindLong(3, threadId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserThreadLink entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(UserThreadLink entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset shifts every column index. For example, offset 3 reads _id from column 3, and
        // readEntity reads threadId from column 5. A NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserThreadLink readEntity(Cursor cursor, int offset) {
        return new UserThreadLink(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // threadId
        );
    }

    @Override
    public void readEntity(Cursor cursor, UserThreadLink entity, int offset) {
        // Refills an existing entity in place, with the same offsets and null handling as the
        // constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setThreadId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserThreadLink entity, long rowId) {
        // Receives SQLite's row id for the new row, which is the _id value for this INTEGER
        // PRIMARY KEY column. Writing it into the entity makes hasKey true, so later updates and
        // deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserThreadLink entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(UserThreadLink entity) {
        // An entity whose id is still null counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
