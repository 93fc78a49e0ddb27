/*
 * Maps UserData objects to the ten-column USER_DATA table and back, through hooks that greenDAO's
 * AbstractDao calls for inserts, queries and updates. Properties fixes each field's ordinal. Both
 * bindValues overloads bind at ordinal + 1, and both readEntity methods read at offset + ordinal,
 * so they must list the columns in the same order. The sex field is a byte, stored in an INTEGER
 * column and narrowed back to a byte on read. The primary key is the auto-incremented _id, which
 * is copied into the entity after insert.
 */
package com.example.wx100_12.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.wx100_12.db.UserData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_DATA".
*/
public class UserDataDao extends AbstractDao<UserData, Long> {

    public static final String TABLENAME = "USER_DATA";

    /**
     * Properties of entity UserData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * userId is an ordinary NOT NULL column, separate from the _id key, and has no uniqueness
         * constraint, so several rows may share a value.
         */
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property HeadPhoto = new Property(2, String.class, "headPhoto", false, "HEAD_PHOTO");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        /**
         * A byte field kept in an INTEGER column; binding widens it, and reading narrows it back
         * through getShort.
         */
        public final static Property Sex = new Property(4, byte.class, "sex", false, "SEX");
        public final static Property Birth = new Property(5, Long.class, "birth", false, "BIRTH");
        public final static Property Age = new Property(6, int.class, "age", false, "AGE");
        public final static Property Jj = new Property(7, String.class, "jj", false, "JJ");
        public final static Property Xz = new Property(8, String.class, "xz", false, "XZ");
        public final static Property Bq = new Property(9, String.class, "bq", false, "BQ");
    }


    public UserDataDao(DaoConfig config) {
        super(config);
    }
    
    public UserDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table and its rows are left as they are instead of
        // the statement failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Adding or moving a column here means editing Properties, both bindValues overloads and
        // both readEntity methods in the same order.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"HEAD_PHOTO\" TEXT NOT NULL ," + // 2: headPhoto
                "\"NAME\" TEXT NOT NULL ," + // 3: name
                "\"SEX\" INTEGER NOT NULL ," + // 4: sex
                "\"BIRTH\" INTEGER NOT NULL ," + // 5: birth
                "\"AGE\" INTEGER NOT NULL ," + // 6: age
                "\"JJ\" TEXT NOT NULL ," + // 7: jj
                "\"XZ\" TEXT NOT NULL ," + // 8: xz
                "\"BQ\" TEXT NOT NULL );"); // 9: bq
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserData entity) {
        // Clearing resets every parameter to NULL, so a reused statement never keeps the previous
        // entity's id. A null id then lets SQLite assign the next AUTOINCREMENT value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        // The text columns are NOT NULL, and Android's bindString throws IllegalArgumentException
        // on a null string, so headPhoto, name, jj, xz and bq must be set before saving.
        stmt.bindString(3, entity.getHeadPhoto());
        stmt.bindString(4, entity.getName());
        // The byte is widened with its sign, so -1 is stored as -1 and reads back unchanged.
        stmt.bindLong(5, entity.getSex());
        stmt.bindLong(6, entity.getBirth());
        stmt.bindLong(7, entity.getAge());
        stmt.bindString(8, entity.getJj());
        stmt.bindString(9, entity.getXz());
        stmt.bindString(10, entity.getBq());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserData entity) {
        // Binds exactly as the DatabaseStatement overload above does; both must stay in step with
        // the column order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getHeadPhoto());
        stmt.bindString(4, entity.getName());
        stmt.bindLong(5, entity.getSex());
        stmt.bindLong(6, entity.getBirth());
        stmt.bindLong(7, entity.getAge());
        stmt.bindString(8, entity.getJj());
        stmt.bindString(9, entity.getXz());
        stmt.bindString(10, entity.getBq());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserData readEntity(Cursor cursor, int offset) {
        // Reads each column at offset plus its ordinal; with offset 3, name comes from column 6
        // and bq from column 12.
        UserData entity = new UserData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getString(offset + 2), // headPhoto
            cursor.getString(offset + 3), // name
            (byte) cursor.getShort(offset + 4), // sex
            cursor.getLong(offset + 5), // birth
            cursor.getInt(offset + 6), // age
            cursor.getString(offset + 7), // jj
            cursor.getString(offset + 8), // xz
            cursor.getString(offset + 9) // bq
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserData entity, int offset) {
        // Refills an existing instance in place, with the same narrowing of sex as the constructor
        // path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setHeadPhoto(cursor.getString(offset + 2));
        entity.setName(cursor.getString(offset + 3));
        entity.setSex((byte) cursor.getShort(offset + 4));
        entity.setBirth(cursor.getLong(offset + 5));
        entity.setAge(cursor.getInt(offset + 6));
        entity.setJj(cursor.getString(offset + 7));
        entity.setXz(cursor.getString(offset + 8));
        entity.setBq(cursor.getString(offset + 9));
     }
    
    @Override
    public final Long updateKeyAfterInsert(UserData entity, long rowId) {
        // Stores the rowid SQLite assigned, so hasKey turns true and later updates or deletes
        // target this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserData entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserData entity) {
        // Dereferences entity, so it must not be null; a null id means the row has not been
        // inserted.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Tells the base class that existing instances may be refilled in place, as the
        // three-argument readEntity does.
        return true;
    }
    
}
