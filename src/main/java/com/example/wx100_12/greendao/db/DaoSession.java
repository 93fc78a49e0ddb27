package com.example.wx100_12.greendao.db;

import com.example.wx100_12.db.ChatMsgData;
import com.example.wx100_12.db.TuiJianData;
import com.example.wx100_12.db.UserData;
import com.example.wx100_12.db.YueHuiData;

import i.a.a.c_2;
import i.a.a.j.d_2;
import i.a.a.k.a_2;

import java.util.Map;

public class DaoSession extends c_2 {

    public final a_2 chatMsgDataDaoConfig;
    public final a_2 tuiJianDataDaoConfig;
    public final a_2 userDataDaoConfig;
    public final a_2 yueHuiDataDaoConfig;

    public final ChatMsgDataDao chatMsgDataDao;
    public final TuiJianDataDao tuiJianDataDao;
    public final UserDataDao userDataDao;
    public final YueHuiDataDao yueHuiDataDao;

    public DaoSession(i.a.a.i.a_2 db, d_2 type, Map<Class<? extends i.a.a.a_2<?, ?>>, a_2>
            daoConfigMap) {
        super(db);

        chatMsgDataDaoConfig = daoConfigMap.get(ChatMsgDataDao.class).clone();
        chatMsgDataDaoConfig.a(type);

        tuiJianDataDaoConfig = daoConfigMap.get(TuiJianDataDao.class).clone();
        tuiJianDataDaoConfig.a(type);

        userDataDaoConfig = daoConfigMap.get(UserDataDao.class).clone();
        userDataDaoConfig.a(type);

        yueHuiDataDaoConfig = daoConfigMap.get(YueHuiDataDao.class).clone();
        yueHuiDataDaoConfig.a(type);

        chatMsgDataDao = new ChatMsgDataDao(chatMsgDataDaoConfig, this);
        tuiJianDataDao = new TuiJianDataDao(tuiJianDataDaoConfig, this);
        userDataDao = new UserDataDao(userDataDaoConfig, this);
        yueHuiDataDao = new YueHuiDataDao(yueHuiDataDaoConfig, this);

        registerDao(ChatMsgData.class, chatMsgDataDao);
        registerDao(TuiJianData.class, tuiJianDataDao);
        registerDao(UserData.class, userDataDao);
        registerDao(YueHuiData.class, yueHuiDataDao);
    }
    
    public void clear() {
        chatMsgDataDaoConfig.a();
        tuiJianDataDaoConfig.a();
        userDataDaoConfig.a();
        yueHuiDataDaoConfig.a();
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
