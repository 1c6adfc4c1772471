package app.config;

import android.database.Cursor;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.ThreadDao;
import co.weldania.core.dao.User;


import org.greenrobot.greendao.DaoLog;

public final class ChatDaoHelper {
    /**
     * The queries below write 46 directly rather than reading this array, so keep the two in step.
     */
    public static final Integer[] ignoredTypes = {
            46
    };

    /**
     * Returns the stored user with this entity ID, or creates and persists one if none exists.
     */
    public static User fetchOrCreateUser(String entityID) {
        User user = DaoCore.fetchEntityWithEntityID(User.class, entityID);

        if (user == null) {
            user = DaoCore.getEntityForClass(User.class);
            if (entityID instanceof String) {
                user.setEntityID(entityID);
            } else {
                user.setEntityID(entityID.toString());
                DaoLog.e("ERROR!!! The entity must always be a string");
            }
            // The entity returned by createEntity replaces the local instance.
            user = DaoCore.createEntity(user);
        }
        return user;
    }

    public static Thread fetchThreadByEntityId(String entityId) {
        return DaoCore.fetchEntityWithProperty(Thread.class, ThreadDao.Properties.EntityID, entityId);
    }

    public static User fetchUser(String entityId) {
        return DaoCore.fetchEntityWithEntityID(User.class, entityId);
    }

    /**
     * Counts unread messages (IS_READ not 1) that are not of type 46, in threads of type 1, 2, 8
     * or 16. The thread must link some user who is not exceptUserId, whose entity ID differs from
     * exceptEntityId, and whose metadata is not marked Blocked. The result is read from column
     * ALLCOUNT.
     */
    public static Cursor countUnreadMessages(long exceptUserId, String exceptEntityId) {
        StringBuffer sql = new StringBuffer();


        sql.append("select count(_ID) as ALLCOUNT from MESSAGE ")
                .append("where  ")
                .append("MESSAGE.TYPE NOT IN (")
                .append(46)
                .append(") ")
                .append("AND (IS_READ IS NOT 1) ")
                .append("AND THREAD_ID IN (select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16) and _ID " + " IN (")
                .append("select THREAD_ID from USER_THREAD_LINK where USER_ID is not ")
                .append(exceptUserId)
                .append(" and USER_ID IN (")
                .append("select _ID from USER WHERE ENTITY_ID IS NOT ?")
                .append(" AND METADATA NOT LIKE '%\"contactType\":\"Blocked\"%') ))");


        // String.valueOf binds a null ID as the text "null", not SQL NULL.
        return DaoCore.daoSession.getDatabase().rawQuery(sql.toString(), new String[]{String.valueOf(exceptEntityId)});
    }

    /**
     * Counts messages sent by senderId with CATEGORY_ID 0, excluding type 46. Despite its name,
     * exceptEntityId must equal the other linked user's entity ID.
     */
    public static Cursor countMessagesFromSender(long senderId, String exceptEntityId) {

        StringBuffer sql = new StringBuffer();

        sql.append("select count(_ID) as ALLCOUNT from MESSAGE ")
                .append("where  ")
                .append("MESSAGE.TYPE NOT IN (")
                .append(46)
                .append(") ")
                .append("AND SENDER_ID IS ")
                .append(senderId)
                .append(" ")
                .append("AND CATEGORY_ID IS 0" + " ")
                .append("AND THREAD_ID IN (select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16) and _ID")
                .append(" IN (select THREAD_ID from USER_THREAD_LINK where USER_ID IS not ")
                .append(senderId)
                .append(" and USER_ID IN (")
                .append("select _ID from USER WHERE ENTITY_ID IS ?")
                .append(")))");

        return DaoCore.daoSession.getDatabase().rawQuery(sql.toString(), new String[]{String.valueOf(exceptEntityId)});
    }

}
