/*
 * Maps User entities to the USER table for greenDAO with three columns: row ID, entity ID and the
 * metadata JSON text. The Properties ordinals, the 1-based bind positions and the cursor offsets
 * share one column order, so the three must change together. Only these columns are written, so
 * anything held on a User outside them, such as its video list, is not stored here. attachEntity
 * gives each loaded or inserted User its session.
 */
package co.weldania.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER".
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position read at offset plus that number; the boolean
         * marks _id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EntityID = new Property(1, String.class, "entityID", false, "ENTITY_ID");
        public final static Property Metadata = new Property(2, String.class, "metadata", false, "METADATA");
    }

    /**
     * Kept so attachEntity can pass it on. It is null when the one-argument constructor is used,
     * which leaves users detached.
     */
    private DaoSession daoSession;

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint makes creation fail if the table or index already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ENTITY_ID\" TEXT," + // 1: entityID
                "\"METADATA\" TEXT);"); // 2: metadata
        // The index on ENTITY_ID serves queries that filter by it and follows the same IF NOT
        // EXISTS choice as the table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_USER_ENTITY_ID ON \"USER\" (\"ENTITY_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Cleared first because null fields leave their slot unbound; a reused statement would
        // otherwise carry the previous user's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // An unbound id on insert is NULL, which lets AUTOINCREMENT assign the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String entityID = entity.getEntityID();
        if (entityID != null) {
            stmt.bindString(2, entityID);
        }
        String metadata = entity.getMetadata();
        if (metadata != null) {
            stmt.bindString(3, metadata);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Does the same binding for the platform SQLiteStatement; keep both overloads in step.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String entityID = entity.getEntityID();
        if (entityID != null) {
            stmt.bindString(2, entityID);
        }
        String metadata = entity.getMetadata();
        if (metadata != null) {
            stmt.bindString(3, metadata);
        }
    }

    @Override
    protected final void attachEntity(User entity) {
        super.attachEntity(entity);
        // Gives the loaded or inserted User its session so getThreads, update, refresh and delete
        // work.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // NULL metadata stays null, which metaMap treats as an empty profile.
        return new User(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // entityID
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // metadata
        );
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Refills an existing user in place, as refresh needs, keeping its attached session.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEntityID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMetadata(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Stores the new row ID on the user; equals then compares by it instead of the entity ID.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(User entity) {
        // Dereferences the entity directly, so unlike getKey it does not accept null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
