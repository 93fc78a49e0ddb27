/*
 * Builds and rebuilds the schema of four tables and hands out DaoSession objects bound to one
 * database. The constructor registers each DAO class, so the base class holds one DaoConfig per
 * table, and every new session clones it. The open helpers create all tables when a database is
 * new. DevOpenHelper drops and recreates them when the stored version is lower than
 * SCHEMA_VERSION.
 */
package com.example.wx100_12.greendao.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/ 
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helpers; raising it makes Android call onUpgrade on databases created
     * with a lower number.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ChatMsgDataDao.createTable(db, ifNotExists);
        TuiJianDataDao.createTable(db, ifNotExists);
        UserDataDao.createTable(db, ifNotExists);
        YueHuiDataDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ChatMsgDataDao.dropTable(db, ifExists);
        TuiJianDataDao.dropTable(db, ifExists);
        UserDataDao.dropTable(db, ifExists);
        YueHuiDataDao.dropTable(db, ifExists);
    }

    /** Opens a writable database via a {@link DevOpenHelper} and starts a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens the file and first runs onCreate or onUpgrade if the stored version
        // requires it.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Android calls onCreate only for a database that has no schema yet, so plain CREATE
            // TABLE without IF NOT EXISTS is enough.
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
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // Every row in all four tables is lost here. The IF EXISTS form keeps the drop from
            // failing when a table is absent.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // DaoSession looks up a config for each of these four classes, so a DAO left unregistered
        // here makes session construction fail.
        registerDaoClass(ChatMsgDataDao.class);
        registerDaoClass(TuiJianDataDao.class);
        registerDaoClass(UserDataDao.class);
        registerDaoClass(YueHuiDataDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope keeps one cached instance per key for the life of the session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
