/*
 * Maps YueHuiData objects to and from rows of the YUE_HUI_DATA SQLite table for greenDAO, keyed by
 * a Long id. Properties gives each column an ordinal and a column name, and createTable and
 * dropTable manage the schema. bindValues writes an entity into a prepared statement, and readKey
 * and readEntity read one back from a cursor starting at a given offset. The Properties ordinals,
 * the CREATE TABLE column order, the bind indexes (ordinal plus one) and the cursor offsets
 * (offset plus ordinal) must all stay in step, or values land in the wrong columns.
 */
package com.example.wx100_12.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.wx100_12.db.YueHuiData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class YueHuiDataDao extends AbstractDao<YueHuiData, Long> {

    public static final String TABLENAME = "YUE_HUI_DATA";

    public static class Properties {
        /**
         * Id is the only property marked as primary key, and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Sex = new Property(2, int.class, "sex", false, "SEX");
        public final static Property Time = new Property(3, String.class, "time", false, "TIME");
        public final static Property Location = new Property(4, String.class, "location", false, "LOCATION");
        public final static Property Num = new Property(5, int.class, "num", false, "NUM");
        /**
         * isJoin is a boolean in Java but is stored as an INTEGER holding 0 or 1.
         */
        public final static Property IsJoin = new Property(6, boolean.class, "isJoin", false, "IS_JOIN");
    }


    public YueHuiDataDao(DaoConfig config) {
        super(config);
    }

    public YueHuiDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running creation against an existing table does nothing instead
        // of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"YUE_HUI_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"NAME\" TEXT NOT NULL ," + // 1: name
                "\"SEX\" INTEGER NOT NULL ," + // 2: sex
                "\"TIME\" TEXT NOT NULL ," + // 3: time
                "\"LOCATION\" TEXT NOT NULL ," + // 4: location
                "\"NUM\" INTEGER NOT NULL ," + // 5: num
                "\"IS_JOIN\" INTEGER NOT NULL );"); // 6: isJoin
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"YUE_HUI_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, YueHuiData entity) {
        // The statement may be reused, so bindings are cleared first; otherwise a null Id would
        // leave the previous entity's Id bound, and SQLite would not assign a new AUTOINCREMENT
        // key.
        stmt.clearBindings();

        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        // All columns after _id are NOT NULL, so name, time and location must be non-null when an
        // entity is inserted.
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSex());
        stmt.bindString(4, entity.getTime());
        stmt.bindString(5, entity.getLocation());
        stmt.bindLong(6, entity.getNum());
        // true is bound as 1 and false as 0, matching how readEntity decodes the column.
        stmt.bindLong(7, entity.getIsJoin() ? 1L : 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, YueHuiData entity) {
        stmt.clearBindings();

        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSex());
        stmt.bindString(4, entity.getTime());
        stmt.bindString(5, entity.getLocation());
        stmt.bindLong(6, entity.getNum());
        stmt.bindLong(7, entity.getIsJoin() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so with offset 0 the key is
        // read from index 0, and a NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public YueHuiData readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order; a stored IS_JOIN of 1 becomes true
        // and 0 becomes false.
        YueHuiData entity = new YueHuiData(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
                cursor.getString(offset + 1), // name
                cursor.getInt(offset + 2), // sex
                cursor.getString(offset + 3), // time
                cursor.getString(offset + 4), // location
                cursor.getInt(offset + 5), // num
                cursor.getShort(offset + 6) != 0 // isJoin
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, YueHuiData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.getString(offset + 1));
        entity.setSex(cursor.getInt(offset + 2));
        entity.setTime(cursor.getString(offset + 3));
        entity.setLocation(cursor.getString(offset + 4));
        entity.setNum(cursor.getInt(offset + 5));
        entity.setIsJoin(cursor.getShort(offset + 6) != 0);
    }

    @Override
    public final Long updateKeyAfterInsert(YueHuiData entity, long rowId) {
        // After an insert with a null Id, the rowid SQLite generated becomes the entity's Id, e.g.
        // rowId 5 sets Id to 5.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(YueHuiData entity) {
        // A null entity gives a null key rather than throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(YueHuiData entity) {
        // Unlike getKey, a null entity here throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true means existing rows may be rewritten through update calls on this DAO.
        return true;
    }

}
