/*
 * A stored chat message row plus a lazily parsed JSON view of its payload. The keyed accessors
 * parse RAW_JSON_PAYLOAD once into values, change that object, and write its text back to
 * rawJSONPayload, so the column keeps up with every set. Sender and thread load lazily through the
 * attached DaoSession and are cached with the key they were loaded for. delete, refresh and update
 * work only after MessageDao has loaded or inserted the entity, because that is what attaches it.
 */
package co.weldania.core.dao;

import org.greenrobot.greendao.DaoException;
import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A chat message. Its keyed values (text, image-url, gift-id ...) are kept as one JSON object
 * in RAW_JSON_PAYLOAD; the app's own columns hold the pay and play state and the local paths.
 */
public class Message {

    private Long id;
    private String entityID;
    /**
     * MessageDao stores this as epoch milliseconds in the DATE column.
     */
    private DateTime date;
    private Boolean isRead;
    /**
     * The value that is stored. values is only a parsed copy of it.
     */
    private String rawJSONPayload;
    private Integer type;
    private Integer status;
    private Integer delivered;
    private Long senderId;
    private Long threadId;
    private Integer categoryID;
    private Boolean needPay;
    private String resourcesPath;
    private String thumbnailResourcesPath;
    private Boolean isPlayed_sns;
    private String translateText_sns;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient MessageDao myDao;

    private User sender;
    /**
     * The senderId the cached sender was loaded for; any difference from senderId makes getSender
     * reload.
     */
    private transient Long sender__resolvedKey;

    private Thread thread;
    private transient Long thread__resolvedKey;

    /**
     * Built on first keyed access and set back to null whenever the raw payload text is replaced.
     */
    private transient JSONObject values;

    public Message() {
    }

    public Message(Long id, String entityID, DateTime date, Boolean isRead, String rawJSONPayload, Integer type,
                   Integer status, Integer delivered, Long senderId, Long threadId, Integer categoryID, Boolean needPay,
                   String resourcesPath, String thumbnailResourcesPath, Boolean isPlayed_sns, String translateText_sns) {
        this.id = id;
        this.entityID = entityID;
        this.date = date;
        this.isRead = isRead;
        this.rawJSONPayload = rawJSONPayload;
        this.type = type;
        this.status = status;
        this.delivered = delivered;
        this.senderId = senderId;
        this.threadId = threadId;
        this.categoryID = categoryID;
        this.needPay = needPay;
        this.resourcesPath = resourcesPath;
        this.thumbnailResourcesPath = thumbnailResourcesPath;
        this.isPlayed_sns = isPlayed_sns;
        this.translateText_sns = translateText_sns;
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

    public DateTime getDate() {
        return date;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public String getRawJSONPayload() {
        return rawJSONPayload;
    }

    public void setRawJSONPayload(String rawJSONPayload) {
        this.rawJSONPayload = rawJSONPayload;
        // Dropping the parsed copy makes the next keyed read parse the new text. readEntity goes
        // through here too, so a refreshed entity never keeps stale values.
        this.values = null;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getStatusOrNull() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getDelivered() {
        return delivered;
    }

    public void setDelivered(Integer delivered) {
        this.delivered = delivered;
    }

    public Long getSenderId() {
        return senderId;
    }

    public void setSenderId(Long senderId) {
        this.senderId = senderId;
    }

    public Long getThreadId() {
        return threadId;
    }

    public void setThreadId(Long threadId) {
        this.threadId = threadId;
    }

    public Integer getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(Integer categoryID) {
        this.categoryID = categoryID;
    }

    public Boolean getNeedPay() {
        return needPay;
    }

    public boolean isNeedPay() {
        // A null flag counts as false.
        return needPay != null && needPay;
    }

    public void setNeedPay(Boolean needPay) {
        this.needPay = needPay;
    }

    public String getResourcesPath() {
        return resourcesPath;
    }

    public void setResourcesPath(String resourcesPath) {
        this.resourcesPath = resourcesPath;
    }

    public String getThumbnailResourcesPath() {
        return thumbnailResourcesPath;
    }

    public void setThumbnailResourcesPath(String thumbnailResourcesPath) {
        this.thumbnailResourcesPath = thumbnailResourcesPath;
    }

    public Boolean getIsPlayed_sns() {
        return isPlayed_sns;
    }

    public boolean wasPlayed_sns() {
        // A null flag counts as not played.
        return isPlayed_sns != null && isPlayed_sns;
    }

    public void setIsPlayed_sns(Boolean isPlayed_sns) {
        this.isPlayed_sns = isPlayed_sns;
    }

    public String getTranslateText_sns() {
        return translateText_sns;
    }

    public void setTranslateText_sns(String translateText_sns) {
        this.translateText_sns = translateText_sns;
    }

    private JSONObject values() {
        // Parses only once per raw text. A null payload or invalid JSON gives an empty object, so
        // lookups return null instead of failing. For example, {"text":"hi"} yields one key, while
        // unparsable text logs the error and yields {}, which a later set then writes back over
        // the old text.
        if (values == null) {
            JSONObject json = null;
            if (rawJSONPayload != null) {
                try {
                    json = new JSONObject(rawJSONPayload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            values = json != null ? json : new JSONObject();
        }
        return values;
    }

    /** A value other than a string, number or boolean is kept as its string form. */
    public void setValueForKey(Object payload, String key) {
        // A null payload removes the key. Strings, numbers and booleans keep their JSON type, and
        // anything else is stored through toString. put rejects non-finite numbers such as NaN;
        // the error is logged and the key is left as it was.
        JSONObject json = values();
        try {
            if (payload == null) {
                json.remove(key);
            } else if (payload instanceof String || payload instanceof Number || payload instanceof Boolean) {
                json.put(key, payload);
            } else {
                json.put(key, payload.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The text is written back after every call, even when put failed, so rawJSONPayload
        // matches values afterwards.
        rawJSONPayload = json.toString();
    }

    public Object valueForKey(String key) {
        // opt returns null for a missing key instead of throwing.
        return values().opt(key);
    }

    public String stringForKey(String key) {
        Object value = valueForKey(key);
        // Non-string values come back in string form, so a stored 5 is returned as "5".
        return value != null ? value.toString() : null;
    }

    /** The other side of a friend message: its sender's jid. */
    public String getPeerJid() {
        // Goes through the sender relation, so it may query UserDao on first use.
        User sender = getSender();
        return sender != null ? sender.getEntityID() : null;
    }

    /** A friend message's action ("FriendRequest", "acceptFriend", ...). */
    public String getTextAction() {
        return stringForKey("text-action");
    }

    public String getTextString() {
        return stringForKey("text");
    }

    public void setTextString(String text) {
        setValueForKey(text, "text");
    }

    public String getText() {
        return getTextString();
    }

    public void setText(String text) {
        setTextString(text);
    }

    /** To-one relationship, resolved on first access. */
    public User getSender() {
        Long __key = this.senderId;
        // Reloads when nothing has been resolved yet or senderId has changed since. A null
        // senderId runs no query and caches null.
        if (sender__resolvedKey == null || !sender__resolvedKey.equals(__key)) {
            // A detached entity has nothing to load from, so the cached or explicitly set object
            // is returned as is.
            if (daoSession == null) {
                return sender;
            }
            User senderNew = __key != null ? daoSession.getUserDao().load(__key) : null;
            // The query runs outside the lock; only the paired field writes are synchronized.
            synchronized (this) {
                sender = senderNew;
                sender__resolvedKey = __key;
            }
        }
        return sender;
    }

    public void setSender(User sender) {
        synchronized (this) {
            this.sender = sender;
            // Sets the foreign key and marks it resolved along with the object, so getSender does
            // not reload it.
            senderId = sender == null ? null : sender.getId();
            sender__resolvedKey = senderId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public Thread getThread() {
        Long __key = this.threadId;
        // Same rule as for the sender: reload when never resolved or threadId has changed, using
        // ThreadDao.
        if (thread__resolvedKey == null || !thread__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                return thread;
            }
            Thread threadNew = __key != null ? daoSession.getThreadDao().load(__key) : null;
            synchronized (this) {
                thread = threadNew;
                thread__resolvedKey = __key;
            }
        }
        return thread;
    }

    public void setThread(Thread thread) {
        synchronized (this) {
            this.thread = thread;
            // The foreign key and resolved key follow the object, so getThread returns it without
            // a query.
            threadId = thread == null ? null : thread.getId();
            thread__resolvedKey = threadId;
        }
    }

    public void delete() {
        // Only an entity attached by MessageDao has myDao. A Message made with new and never
        // inserted or loaded throws here.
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
        // Called from MessageDao.attachEntity. A null session detaches the entity, turning off
        // lazy loads and active operations.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMessageDao() : null;
    }
}
