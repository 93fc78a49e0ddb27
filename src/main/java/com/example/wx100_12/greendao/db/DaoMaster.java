package com.example.wx100_12.greendao.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import i.a.a.b_2;
import i.a.a.i.f_2;
import i.a.a.j.d_2;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/ 
public class DaoMaster extends b_2 {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(i.a.a.i.a_2 db, boolean ifNotExists) {
        ChatMsgDataDao.createTable(db, ifNotExists);
        TuiJianDataDao.createTable(db, ifNotExists);
        UserDataDao.createTable(db, ifNotExists);
        YueHuiDataDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(i.a.a.i.a_2 db, boolean ifExists) {
        ChatMsgDataDao.dropTable(db, ifExists);
        TuiJianDataDao.dropTable(db, ifExists);
        UserDataDao.dropTable(db, ifExists);
        YueHuiDataDao.dropTable(db, ifExists);
    }

    /** Opens a writable database via a {@link DevOpenHelper} and starts a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        i.a.a.i.a_2 db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public static abstract class OpenHelper extends i.a.a.i.b_2 {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(i.a.a.i.a_2 db) {
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade and recreates them. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(i.a.a.i.a_2 db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new f_2(db));
    }

    public DaoMaster(i.a.a.i.a_2 db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ChatMsgDataDao.class);
        registerDaoClass(TuiJianDataDao.class);
        registerDaoClass(UserDataDao.class);
        registerDaoClass(YueHuiDataDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, d_2.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(d_2 type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
