/*
 * Maps Message to the MESSAGE table. Each Properties ordinal is both the field's cursor offset in
 * readEntity and, plus one, its bind index in bindValues, so Properties, both routines and the
 * CREATE column list must keep the same order. Null fields are left unbound, which stores NULL
 * after clearBindings, and are read back as null. Dates travel as epoch milliseconds and booleans
 * as 0 or 1. Inserted rows get their generated key written back into the entity, and loaded or
 * inserted entities are attached to the session.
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
import org.joda.time.DateTime;

/**
 * DAO for table "MESSAGE".
 */
public class MessageDao extends AbstractDao<Message, Long> {

    public static final String TABLENAME = "MESSAGE";

    /**
     * Properties of entity Message.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key column _id. Date is declared Long because the column holds
         * the DateTime's milliseconds, not a date type.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EntityID = new Property(1, String.class, "entityID", false, "ENTITY_ID");
        public final static Property Date = new Property(2, Long.class, "date", false, "DATE");
        public final static Property IsRead = new Property(3, Boolean.class, "isRead", false, "IS_READ");
        public final static Property RawJSONPayload = new Property(4, String.class, "rawJSONPayload", false, "RAW_JSON_PAYLOAD");
        public final static Property Type = new Property(5, Integer.class, "type", false, "TYPE");
        public final static Property Status = new Property(6, Integer.class, "status", false, "STATUS");
        public final static Property Delivered = new Property(7, Integer.class, "delivered", false, "DELIVERED");
        public final static Property SenderId = new Property(8, Long.class, "senderId", false, "SENDER_ID");
        public final static Property ThreadId = new Property(9, Long.class, "threadId", false, "THREAD_ID");
        public final static Property CategoryID = new Property(10, Integer.class, "categoryID", false, "CATEGORY_ID");
        public final static Property NeedPay = new Property(11, Boolean.class, "needPay", false, "NEED_PAY");
        public final static Property ResourcesPath = new Property(12, String.class, "resourcesPath", false, "RESOURCES_PATH");
        public final static Property ThumbnailResourcesPath = new Property(13, String.class, "thumbnailResourcesPath", false, "THUMBNAIL_RESOURCES_PATH");
        public final static Property IsPlayed_sns = new Property(14, Boolean.class, "isPlayed_sns", false, "IS_PLAYED_SNS");
        public final static Property TranslateText_sns = new Property(15, String.class, "translateText_sns", false, "TRANSLATE_TEXT_SNS");
    }

    private DaoSession daoSession;

    public MessageDao(DaoConfig config) {
        super(config);
    }

    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and both indexes, so with ifNotExists a second call
        // does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order follows the Properties ordinals. AUTOINCREMENT keeps SQLite from
        // reusing the _id of a deleted row for a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ENTITY_ID\" TEXT," + // 1: entityID
                "\"DATE\" INTEGER," + // 2: date
                "\"IS_READ\" INTEGER," + // 3: isRead
                "\"RAW_JSON_PAYLOAD\" TEXT," + // 4: rawJSONPayload
                "\"TYPE\" INTEGER," + // 5: type
                "\"STATUS\" INTEGER," + // 6: status
                "\"DELIVERED\" INTEGER," + // 7: delivered
                "\"SENDER_ID\" INTEGER," + // 8: senderId
                "\"THREAD_ID\" INTEGER," + // 9: threadId
                "\"CATEGORY_ID\" INTEGER," + // 10: categoryID
                "\"NEED_PAY\" INTEGER," + // 11: needPay
                "\"RESOURCES_PATH\" TEXT," + // 12: resourcesPath
                "\"THUMBNAIL_RESOURCES_PATH\" TEXT," + // 13: thumbnailResourcesPath
                "\"IS_PLAYED_SNS\" INTEGER," + // 14: isPlayed_sns
                "\"TRANSLATE_TEXT_SNS\" TEXT);"); // 15: translateText_sns
        // The index on THREAD_ID serves per-thread queries such as the unread query in DaoCore.
        // The one on ENTITY_ID serves lookups by entityID.
        db.execSQL("CREATE INDEX " + constraint + "IDX_MESSAGE_THREAD_ID ON \"MESSAGE\" (\"THREAD_ID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_MESSAGE_ENTITY_ID ON \"MESSAGE\" (\"ENTITY_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the table's indexes along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Message entity) {
        // A compiled statement is reused across entities. Without clearing, a field that is null
        // now but was set on the previous entity would keep the old value instead of becoming
        // NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite assigns the key on insert and
        // updateKeyAfterInsert copies it into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String entityID = entity.getEntityID();
        if (entityID != null) {
            stmt.bindString(2, entityID);
        }
        DateTime date = entity.getDate();
        if (date != null) {
            // Stored as milliseconds since the epoch. readEntity rebuilds the DateTime from them
            // in the default time zone.
            stmt.bindLong(3, date.getMillis());
        }
        Boolean isRead = entity.getIsRead();
        if (isRead != null) {
            // Stored as 1 or 0, with null left as NULL, so the three states of the Boolean survive
            // a round trip.
            stmt.bindLong(4, isRead ? 1L : 0L);
        }
        String rawJSONPayload = entity.getRawJSONPayload();
        if (rawJSONPayload != null) {
            stmt.bindString(5, rawJSONPayload);
        }
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(6, type);
        }
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(7, status);
        }
        Integer delivered = entity.getDelivered();
        if (delivered != null) {
            stmt.bindLong(8, delivered);
        }
        Long senderId = entity.getSenderId();
        if (senderId != null) {
            stmt.bindLong(9, senderId);
        }
        Long threadId = entity.getThreadId();
        if (threadId != null) {
            stmt.bindLong(10, threadId);
        }
        Integer categoryID = entity.getCategoryID();
        if (categoryID != null) {
            stmt.bindLong(11, categoryID);
        }
        Boolean needPay = entity.getNeedPay();
        if (needPay != null) {
            // Same 1, 0 or NULL encoding as isRead.
            stmt.bindLong(12, needPay ? 1L : 0L);
        }
        String resourcesPath = entity.getResourcesPath();
        if (resourcesPath != null) {
            stmt.bindString(13, resourcesPath);
        }
        String thumbnailResourcesPath = entity.getThumbnailResourcesPath();
        if (thumbnailResourcesPath != null) {
            stmt.bindString(14, thumbnailResourcesPath);
        }
        Boolean isPlayed_sns = entity.getIsPlayed_sns();
        if (isPlayed_sns != null) {
            stmt.bindLong(15, isPlayed_sns ? 1L : 0L);
        }
        String translateText_sns = entity.getTranslateText_sns();
        if (translateText_sns != null) {
            stmt.bindString(16, translateText_sns);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Message entity) {
        // Platform statements are wrapped, so both paths share the one binding routine above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(Message entity) {
        // Gives the entity its session and MessageDao, enabling lazy sender and thread loads and
        // the active update, refresh and delete.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 past the offset is _id. The offset shifts every index when these columns do not
        // start the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Message readEntity(Cursor cursor, int offset) {
        Message entity = new Message();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        // Each field reads column offset plus its ordinal, and NULL maps to null. Booleans are
        // true for any nonzero value, so 1 gives true and 0 gives false.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEntityID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : new DateTime(cursor.getLong(offset + 2)));
        entity.setIsRead(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        // Going through the setter also clears the parsed payload copy, which matters when refresh
        // reads into an existing entity.
        entity.setRawJSONPayload(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDelivered(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setSenderId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setThreadId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setCategoryID(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setNeedPay(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setResourcesPath(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setThumbnailResourcesPath(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsPlayed_sns(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setTranslateText_sns(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }

    @Override
    protected final Long updateKeyAfterInsert(Message entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, it is SQLite's rowid, so the returned row id is the
        // new key and is stored in the entity.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Message entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Message entity) {
        // An entity without an id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows updates to existing rows through update and updateInTx, which DaoCore and Message
        // use.
        return true;
    }
}
