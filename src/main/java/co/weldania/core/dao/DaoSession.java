/*
 * Builds one DAO per entity from the master's configs and registers each under its entity class.
 * Generic calls such as insertOrReplace, delete or queryBuilder then find the right DAO from the
 * object's class. Each session clones the configs, so its identity caches belong to it alone.
 */
package co.weldania.core.dao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the DAOs of one open database.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userDaoConfig;
    private final DaoConfig threadDaoConfig;
    private final DaoConfig messageDaoConfig;
    private final DaoConfig userThreadLinkDaoConfig;
    private final DaoConfig videoHistoryInfoDaoConfig;

    private final UserDao userDao;
    private final ThreadDao threadDao;
    private final MessageDao messageDao;
    private final UserThreadLinkDao userThreadLinkDao;
    private final VideoHistoryInfoDao videoHistoryInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions of the same
        // master. type chooses whether loaded entities are cached by key.
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        threadDaoConfig = daoConfigMap.get(ThreadDao.class).clone();
        threadDaoConfig.initIdentityScope(type);

        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);

        userThreadLinkDaoConfig = daoConfigMap.get(UserThreadLinkDao.class).clone();
        userThreadLinkDaoConfig.initIdentityScope(type);

        videoHistoryInfoDaoConfig = daoConfigMap.get(VideoHistoryInfoDao.class).clone();
        videoHistoryInfoDaoConfig.initIdentityScope(type);

        // The DAOs are built after every config is ready. Each gets this session so it can attach
        // loaded entities, giving them lazy relations and active update and delete.
        userDao = new UserDao(userDaoConfig, this);
        threadDao = new ThreadDao(threadDaoConfig, this);
        messageDao = new MessageDao(messageDaoConfig, this);
        userThreadLinkDao = new UserThreadLinkDao(userThreadLinkDaoConfig, this);
        videoHistoryInfoDao = new VideoHistoryInfoDao(videoHistoryInfoDaoConfig, this);

        // Thread is the package's own entity type managed by ThreadDao, since a same-package type
        // shadows java.lang.Thread.
        registerDao(User.class, userDao);
        registerDao(Thread.class, threadDao);
        registerDao(Message.class, messageDao);
        registerDao(UserThreadLink.class, userThreadLinkDao);
        registerDao(VideoHistoryInfo.class, videoHistoryInfoDao);
    }

    public void clear() {
        // Empties every identity cache, so later loads read fresh rows instead of returning
        // objects already held.
        userDaoConfig.clearIdentityScope();
        threadDaoConfig.clearIdentityScope();
        messageDaoConfig.clearIdentityScope();
        userThreadLinkDaoConfig.clearIdentityScope();
        videoHistoryInfoDaoConfig.clearIdentityScope();
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public ThreadDao getThreadDao() {
        return threadDao;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public UserThreadLinkDao getUserThreadLinkDao() {
        return userThreadLinkDao;
    }

    public VideoHistoryInfoDao getVideoHistoryInfoDao() {
        return videoHistoryInfoDao;
    }
}
