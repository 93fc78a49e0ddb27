/*
 * Opens the wx100_12-db SQLite database once and keeps a single greenDAO DaoSession, from which
 * the entity managers in this package fetch their DAOs.
 */
package com.example.wx100_12.db;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.example.wx100_12.greendao.db.DaoMaster;
import com.example.wx100_12.greendao.db.DaoSession;

public class GreenDaoManager {
    public static GreenDaoManager INSTANCE;
    public DaoSession daoSession;

    public GreenDaoManager() {
        // Uses the context from BaseApplication, so this runs only after the application has
        // started. The database is opened or created right here, on the first getINSTANCE call.
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(BaseApplication.getContext(), "wx100_12-db", null);
        DaoMaster daoMaster = new DaoMaster(devOpenHelper.getWritableDatabase());
        daoSession = daoMaster.newSession();
    }

    public static GreenDaoManager getINSTANCE() {
        // The first caller pays for opening the database, and later calls return the cached
        // manager.
        if (INSTANCE == null) {
            INSTANCE = new GreenDaoManager();
        }
        return INSTANCE;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
