/*
 * Maps VideoHistoryInfo onto the VIDEO_HISTORY_INFO table through greenDAO's AbstractDao, keyed by
 * the Long _id column. Property ordinals 0 to 6 are the cursor column offsets for reading, and one
 * more than each is the statement bind index in bindValues. The nullable object fields (id, jId,
 * source) are bound or read only when non-null. The primitive fields are always bound and read,
 * which is why their columns are NOT NULL. After an insert the generated row id is written back
 * into the entity.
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
 * DAO for table "VIDEO_HISTORY_INFO".
 */
public class VideoHistoryInfoDao extends AbstractDao<VideoHistoryInfo, Long> {

    public static final String TABLENAME = "VIDEO_HISTORY_INFO";

    /**
     * Properties of entity VideoHistoryInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal, the first argument, must match the column order in createTable and the
         * offsets in both readEntity methods; changing one without the others shifts every read.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property JId = new Property(1, String.class, "jId", false, "J_ID");
        /**
         * Declared with primitive types, matching the entity's primitive fields and the NOT NULL
         * columns.
         */
        public final static Property UserId = new Property(2, long.class, "userId", false, "USER_ID");
        public final static Property VideoType = new Property(3, int.class, "videoType", false, "VIDEO_TYPE");
        public final static Property VideoStartTime = new Property(4, long.class, "videoStartTime", false, "VIDEO_START_TIME");
        public final static Property VideoEndTime = new Property(5, long.class, "videoEndTime", false, "VIDEO_END_TIME");
        public final static Property Source = new Property(6, String.class, "source", false, "SOURCE");
    }

    public VideoHistoryInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * No session is kept here, since VideoHistoryInfo has no relation getters that would need one.
     */
    public VideoHistoryInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS. The four
        // primitive-backed columns are NOT NULL, while J_ID and SOURCE accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_HISTORY_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"J_ID\" TEXT," + // 1: jId
                "\"USER_ID\" INTEGER NOT NULL ," + // 2: userId
                "\"VIDEO_TYPE\" INTEGER NOT NULL ," + // 3: videoType
                "\"VIDEO_START_TIME\" INTEGER NOT NULL ," + // 4: videoStartTime
                "\"VIDEO_END_TIME\" INTEGER NOT NULL ," + // 5: videoEndTime
                "\"SOURCE\" TEXT);"); // 6: source
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_HISTORY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoHistoryInfo entity) {
        // Clearing makes every skipped slot NULL rather than a value left from an earlier entity
        // on this reused statement. This matters for jId and source, in slots 2 and 7.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String jId = entity.getJId();
        if (jId != null) {
            stmt.bindString(2, jId);
        }
        // Primitive fields are bound unconditionally; videoType is widened from int to long for
        // bindLong.
        stmt.bindLong(3, entity.getUserId());
        stmt.bindLong(4, entity.getVideoType());
        stmt.bindLong(5, entity.getVideoStartTime());
        stmt.bindLong(6, entity.getVideoEndTime());
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(7, source);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoHistoryInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VideoHistoryInfo readEntity(Cursor cursor, int offset) {
        // The primitive columns are read without an isNull check, relying on their NOT NULL
        // constraints. VIDEO_TYPE is read with getInt to match the int field.
        return new VideoHistoryInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // jId
                cursor.getLong(offset + 2), // userId
                cursor.getInt(offset + 3), // videoType
                cursor.getLong(offset + 4), // videoStartTime
                cursor.getLong(offset + 5), // videoEndTime
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // source
        );
    }

    @Override
    public void readEntity(Cursor cursor, VideoHistoryInfo entity, int offset) {
        // Refills an existing entity using the same offsets. For example, with offset 2 the id
        // comes from column 2 and the source from column 8.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.getLong(offset + 2));
        entity.setVideoType(cursor.getInt(offset + 3));
        entity.setVideoStartTime(cursor.getLong(offset + 4));
        entity.setVideoEndTime(cursor.getLong(offset + 5));
        entity.setSource(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(VideoHistoryInfo entity, long rowId) {
        // rowId is the SQLite row id of the new row, which for an INTEGER PRIMARY KEY column is
        // the _id value itself. Setting it keeps the entity and its row in step.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VideoHistoryInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(VideoHistoryInfo entity) {
        // A record made by the Builder has no id, so it counts as not yet stored until it is
        // inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
