/*
 * Stores a chat user as an entity ID plus one JSON text holding every profile field. Each typed
 * setter parses that JSON into a map, changes one key and serializes the whole map back, and each
 * getter parses it again. JSON arrays become lists on read, and lists become arrays on write. The
 * video list lives only on the object. Thread membership is read through the link table using the
 * attached DaoSession, and equality prefers the row ID over the entity ID.
 */
package co.weldania.core.dao;

import org.greenrobot.greendao.DaoException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import co.weldania.core.types.AnchorVideoInfo;

/**
 * A chat user. Everything beyond the entity ID lives in the JSON METADATA column, keyed as
 * below; the unread counters match blocked users by its "contactType" value.
 */
public class User {

    /**
     * Keys into the metadata JSON; changing one leaves data already stored under the old key
     * unreadable through these accessors.
     */
    public static final String Name = "name";
    public static final String AvatarURL = "pictureURL";
    public static final String Gender = "gender";
    public static final String DateOfBirth = "date-of-birth";
    public static final String CountryCode = "country-code";
    public static final String DeviceCountry = "device-country";
    public static final String AboutMe = "about-me";
    public static final String Talent = "talent";
    public static final String WelCome = "welcome";
    public static final String Albums = "albums";
    public static final String Tags = "tags";
    public static final String LikeCount = "like-count";
    public static final String AddedCount = "added-count";
    public static final String RemarkName = "remark-name";
    public static final String GoddnessUrl = "goddness-url";
    public static final String Lang = "lang";
    public static final String ContactType = "contactType";

    private Long id;
    private String entityID;
    /**
     * JSON object text, or null for a user with no profile data yet.
     */
    private String metadata;

    /** The anchor's public videos, kept with the object only. */
    private List<AnchorVideoInfo> videos;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient UserDao myDao;

    public User() {
    }

    public User(Long id, String entityID, String metadata) {
        this.id = id;
        this.entityID = entityID;
        this.metadata = metadata;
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

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    /**
     * Parses the whole string on every call and returns a new map, so the caller may change the
     * map without touching metadata until setMetaMap. Malformed JSON makes the constructor throw,
     * which is printed and yields an empty map.
     */
    public Map<String, Object> metaMap() {
        HashMap<String, Object> map = new HashMap<>();
        if (metadata == null) {
            return map;
        }
        try {
            JSONObject json = new JSONObject(metadata);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.get(key);
                // Arrays become ArrayLists so callers and metaListForKey see a java.util.List;
                // nested objects stay JSONObject.
                if (value instanceof JSONArray) {
                    JSONArray array = (JSONArray) value;
                    ArrayList<Object> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        list.add(array.get(i));
                    }
                    value = list;
                }
                map.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Rebuilds metadata from the map alone, so keys absent from the map are dropped. A null value
     * makes JSONObject.put remove the key, which is how setting a field to null deletes it.
     */
    public void setMetaMap(Map<String, Object> map) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof List) {
                    // Lists are wrapped as JSONArray so they serialize as arrays and come back as
                    // lists from metaMap.
                    value = new JSONArray((List) value);
                }
                json.put(entry.getKey(), value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Assigned even after an exception, keeping whatever entries were put before it.
        this.metadata = json.toString();
    }

    /**
     * Only changes the field on the object; the database row keeps the old JSON until update or
     * another DAO write.
     */
    public void setMetaString(String key, String value) {
        Map<String, Object> map = metaMap();
        map.put(key, value);
        setMetaMap(map);
    }

    public String metaStringForKey(String key) {
        Object value = metaMap().get(key);
        // Non-string values come back through toString, so a stored number 25 reads as "25".
        return value != null ? value.toString() : null;
    }

    /**
     * Accepts a stored number or numeric string. A missing, empty or unparsable value gives 0:
     * "12" gives 12, while "12.5" or 12.5 gives 0.
     */
    private int metaIntForKey(String key) {
        String value = metaStringForKey(key);
        if (value == null || value.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private List metaListForKey(String key) {
        Object value = metaMap().get(key);
        return value instanceof List ? (List) value : null;
    }

    private void setMetaList(String key, List value) {
        Map<String, Object> map = metaMap();
        // Copies the list so later changes by the caller do not reach the stored map; a null value
        // removes the key when the map is serialized.
        map.put(key, value != null ? new ArrayList<Object>(value) : null);
        setMetaMap(map);
    }

    public String getName() {
        return metaStringForKey(Name);
    }

    public void setName(String name) {
        setMetaString(Name, name);
    }

    public String getAvatarURL() {
        return metaStringForKey(AvatarURL);
    }

    public void setAvatarURL(String avatarURL) {
        setMetaString(AvatarURL, avatarURL);
    }

    /** 1 male, 2 female, 0 unknown. */
    public int getGender() {
        return metaIntForKey(Gender);
    }

    public void setGender(int gender) {
        // Stored as a string; metaIntForKey parses it back on read.
        setMetaString(Gender, String.valueOf(gender));
    }

    public String getDateOfBirth() {
        return metaStringForKey(DateOfBirth);
    }

    public void setDateOfBirth(String dateOfBirth) {
        setMetaString(DateOfBirth, dateOfBirth);
    }

    public String getCountryCode() {
        return metaStringForKey(CountryCode);
    }

    public void setCountryCode(String countryCode) {
        setMetaString(CountryCode, countryCode);
    }

    public String getDeviceCountry() {
        return metaStringForKey(DeviceCountry);
    }

    public void setDeviceCountry(String deviceCountry) {
        setMetaString(DeviceCountry, deviceCountry);
    }

    public String getAboutMe() {
        return metaStringForKey(AboutMe);
    }

    public void setAboutMe(String aboutMe) {
        setMetaString(AboutMe, aboutMe);
    }

    public String getTalent() {
        return metaStringForKey(Talent);
    }

    public void setTalent(String talent) {
        setMetaString(Talent, talent);
    }

    public String getWelCome() {
        return metaStringForKey(WelCome);
    }

    public void setWelCome(String welcome) {
        setMetaString(WelCome, welcome);
    }

    public String getRemarkName() {
        return metaStringForKey(RemarkName);
    }

    public void setRemarkName(String remarkName) {
        setMetaString(RemarkName, remarkName);
    }

    public String getGoddnessUrl() {
        return metaStringForKey(GoddnessUrl);
    }

    public void setGoddnessUrl(String goddnessUrl) {
        setMetaString(GoddnessUrl, goddnessUrl);
    }

    public String getLang() {
        return metaStringForKey(Lang);
    }

    public void setLang(String lang) {
        setMetaString(Lang, lang);
    }

    public List getAlbums() {
        return metaListForKey(Albums);
    }

    public void setAlbums(List albums) {
        setMetaList(Albums, albums);
    }

    public List<String> getTags() {
        // Returns null when the key is missing or its value is not an array. Each element goes
        // through String.valueOf, so a numeric tag 7 comes back as "7".
        List list = metaListForKey(Tags);
        if (list == null) {
            return null;
        }
        ArrayList<String> tags = new ArrayList<>();
        for (Object o : list) {
            tags.add(String.valueOf(o));
        }
        return tags;
    }

    public void setTags(List<String> tags) {
        setMetaList(Tags, tags);
    }

    public int getLikeCount() {
        return metaIntForKey(LikeCount);
    }

    public void setLikeCount(int likeCount) {
        setMetaString(LikeCount, String.valueOf(likeCount));
    }

    public int getAddedCount() {
        return metaIntForKey(AddedCount);
    }

    public void setAddedCount(int addedCount) {
        setMetaString(AddedCount, String.valueOf(addedCount));
    }

    public List<AnchorVideoInfo> getVideos() {
        return videos;
    }

    public void setVideos(List<AnchorVideoInfo> videos) {
        this.videos = videos;
    }

    /**
     * The database is opened per signed-in user and named after the local part of that user's
     * jid (see XMPPModule), so the current user is the one whose jid starts with it.
     */
    public boolean isMe() {
        // Only the part before the first '@' is compared, so "u1@host" matches a current name of
        // "u1". An entity ID without '@' is compared whole, and a null on either side gives false.
        String me = DaoCore.currentUserName();
        if (me == null || entityID == null) {
            return false;
        }
        int at = entityID.indexOf('@');
        return (at < 0 ? entityID : entityID.substring(0, at)).equals(me);
    }

    public List<Thread> getThreads() {
        if (daoSession == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Queries the link table on every call; nothing is cached on the user.
        List<UserThreadLink> links = daoSession.getUserThreadLinkDao().queryBuilder()
                .where(UserThreadLinkDao.Properties.UserId.eq(id)).list();
        ArrayList<Thread> threads = new ArrayList<>();
        for (UserThreadLink link : links) {
            Thread thread = link.getThread();
            // A link whose thread row no longer resolves is skipped.
            if (thread != null) {
                threads.add(thread);
            }
        }
        return threads;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User other = (User) obj;
        // Two users that both have row IDs are compared by row ID alone. Otherwise they are
        // compared by entity ID, and a user with a null entity ID equals only itself.
        if (id != null && other.id != null) {
            return id.equals(other.id);
        }
        return entityID != null && entityID.equals(other.entityID);
    }

    @Override
    public int hashCode() {
        return entityID != null ? entityID.hashCode() : super.hashCode();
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
        myDao = daoSession != null ? daoSession.getUserDao() : null;
    }
}
