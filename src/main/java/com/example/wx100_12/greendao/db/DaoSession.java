/*
 * Holds one instance of each of the four DAOs for a single identity scope. The constructor clones
 * the master's DaoConfig for each table, so the session gets its own identity cache, and builds
 * the DAOs on those copies. It then registers each DAO under its entity class, so the session's
 * generic entity methods can find the right one. clear() empties those caches and leaves the
 * database and DAOs in place.
 */
package com.example.wx100_12.greendao.db;

import com.example.wx100_12.db.ChatMsgData;
import com.example.wx100_12.db.TuiJianData;
import com.example.wx100_12.db.UserData;
import com.example.wx100_12.db.YueHuiData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig chatMsgDataDaoConfig;
    public final DaoConfig tuiJianDataDaoConfig;
    public final DaoConfig userDataDaoConfig;
    public final DaoConfig yueHuiDataDaoConfig;

    public final ChatMsgDataDao chatMsgDataDao;
    public final TuiJianDataDao tuiJianDataDao;
    public final UserDataDao userDataDao;
    public final YueHuiDataDao yueHuiDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's cache apart from the master's shared config and from other
        // sessions. initIdentityScope then creates a cache of the requested type on the copy.
        chatMsgDataDaoConfig = daoConfigMap.get(ChatMsgDataDao.class).clone();
        chatMsgDataDaoConfig.initIdentityScope(type);

        tuiJianDataDaoConfig = daoConfigMap.get(TuiJianDataDao.class).clone();
        tuiJianDataDaoConfig.initIdentityScope(type);

        userDataDaoConfig = daoConfigMap.get(UserDataDao.class).clone();
        userDataDaoConfig.initIdentityScope(type);

        yueHuiDataDaoConfig = daoConfigMap.get(YueHuiDataDao.class).clone();
        yueHuiDataDaoConfig.initIdentityScope(type);

        // Built only after their configs, because each DAO takes the prepared config with its
        // identity scope.
        chatMsgDataDao = new ChatMsgDataDao(chatMsgDataDaoConfig, this);
        tuiJianDataDao = new TuiJianDataDao(tuiJianDataDaoConfig, this);
        userDataDao = new UserDataDao(userDataDaoConfig, this);
        yueHuiDataDao = new YueHuiDataDao(yueHuiDataDaoConfig, this);

        // Maps the entity class to its DAO, so calls that pass only an entity object are routed to
        // the matching table.
        registerDao(ChatMsgData.class, chatMsgDataDao);
        registerDao(TuiJianData.class, tuiJianDataDao);
        registerDao(UserData.class, userDataDao);
        registerDao(YueHuiData.class, yueHuiDataDao);
    }
    
    public void clear() {
        // Drops cached entities, so the next load builds objects from current rows instead of
        // returning earlier instances.
        chatMsgDataDaoConfig.clearIdentityScope();
        tuiJianDataDaoConfig.clearIdentityScope();
        userDataDaoConfig.clearIdentityScope();
        yueHuiDataDaoConfig.clearIdentityScope();
    }

    public ChatMsgDataDao getChatMsgDataDao() {
        return chatMsgDataDao;
    }

    public TuiJianDataDao getTuiJianDataDao() {
        return tuiJianDataDao;
    }

    public UserDataDao getUserDataDao() {
        return userDataDao;
    }

    public YueHuiDataDao getYueHuiDataDao() {
        return yueHuiDataDao;
    }

}
