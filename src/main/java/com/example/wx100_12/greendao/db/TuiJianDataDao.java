/*
 * Maps TuiJianData objects to the thirteen-column TUI_JIAN_DATA table and back, through hooks that
 * greenDAO's AbstractDao calls for inserts, queries and updates. Properties fixes each field's
 * ordinal. Both bindValues overloads bind in that order at ordinal + 1, and both readEntity
 * methods read at offset + ordinal, so the column lists must match exactly. DaoMaster calls
 * createTable and dropTable when it builds or rebuilds the schema. The primary key is the
 * auto-incremented _id, which is copied into the entity after insert.
 */
package com.example.wx100_12.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.wx100_12.db.TuiJianData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TUI_JIAN_DATA".
*/
public class TuiJianDataDao extends AbstractDao<TuiJianData, Long> {

    public static final String TABLENAME = "TUI_JIAN_DATA";

    /**
     * Properties of entity TuiJianData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 12 in column order. Ordinal n is bound at index n + 1 and read at
         * offset + n, so String_photo at 12 goes to index 13 and is read at offset + 12.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Sex = new Property(2, int.class, "sex", false, "SEX");
        /**
         * Age is declared with Long.class but is stored in an INTEGER NOT NULL column and read
         * back with getLong, so a loaded row always carries a value.
         */
        public final static Property Age = new Property(3, Long.class, "age", false, "AGE");
        public final static Property Weight = new Property(4, String.class, "weight", false, "WEIGHT");
        public final static Property Constellation = new Property(5, String.class, "constellation", false, "CONSTELLATION");
        public final static Property Tag_one = new Property(6, String.class, "tag_one", false, "TAG_ONE");
        public final static Property Tag_two = new Property(7, String.class, "tag_two", false, "TAG_TWO");
        public final static Property Tag_three = new Property(8, String.class, "tag_three", false, "TAG_THREE");
        public final static Property Profile = new Property(9, String.class, "Profile", false, "PROFILE");
        public final static Property TuiJian_bq = new Property(10, String.class, "tuiJian_bq", false, "TUI_JIAN_BQ");
        public final static Property Photo = new Property(11, int.class, "photo", false, "PHOTO");
        public final static Property String_photo = new Property(12, String.class, "string_photo", false, "STRING_PHOTO");
    }


    public TuiJianDataDao(DaoConfig config) {
        super(config);
    }
    
    public TuiJianDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table and its rows are left as they are instead of
        // the statement failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Adding or moving a column here means editing Properties, both bindValues overloads and
        // both readEntity methods in the same order.
        db.execSQL("CREATE TABLE " + constraint + "\"TUI_JIAN_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"NAME\" TEXT NOT NULL ," + // 1: name
                "\"SEX\" INTEGER NOT NULL ," + // 2: sex
                "\"AGE\" INTEGER NOT NULL ," + // 3: age
                "\"WEIGHT\" TEXT NOT NULL ," + // 4: weight
                "\"CONSTELLATION\" TEXT NOT NULL ," + // 5: constellation
                "\"TAG_ONE\" TEXT NOT NULL ," + // 6: tag_one
                "\"TAG_TWO\" TEXT NOT NULL ," + // 7: tag_two
                "\"TAG_THREE\" TEXT NOT NULL ," + // 8: tag_three
                "\"PROFILE\" TEXT NOT NULL ," + // 9: Profile
                "\"TUI_JIAN_BQ\" TEXT NOT NULL ," + // 10: tuiJian_bq
                "\"PHOTO\" INTEGER NOT NULL ," + // 11: photo
                "\"STRING_PHOTO\" TEXT NOT NULL );"); // 12: string_photo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TUI_JIAN_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TuiJianData entity) {
        // Clearing resets every parameter to NULL, so a reused statement never keeps the previous
        // entity's values. A null Id then leaves index 1 NULL, and SQLite assigns the next
        // AUTOINCREMENT value.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        // All eleven text columns are NOT NULL, and Android's bindString throws
        // IllegalArgumentException on a null string, so every text field must be set before
        // saving.
        stmt.bindString(2, entity.getName());
        // sex and photo are widened to long for binding and come back through getInt, matching
        // their int fields.
        stmt.bindLong(3, entity.getSex());
        stmt.bindLong(4, entity.getAge());
        stmt.bindString(5, entity.getWeight());
        stmt.bindString(6, entity.getConstellation());
        stmt.bindString(7, entity.getTag_one());
        stmt.bindString(8, entity.getTag_two());
        stmt.bindString(9, entity.getTag_three());
        stmt.bindString(10, entity.getProfile());
        stmt.bindString(11, entity.getTuiJian_bq());
        stmt.bindLong(12, entity.getPhoto());
        stmt.bindString(13, entity.getString_photo());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TuiJianData entity) {
        // Binds exactly as the DatabaseStatement overload above does; both must stay in step with
        // the column order.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSex());
        stmt.bindLong(4, entity.getAge());
        stmt.bindString(5, entity.getWeight());
        stmt.bindString(6, entity.getConstellation());
        stmt.bindString(7, entity.getTag_one());
        stmt.bindString(8, entity.getTag_two());
        stmt.bindString(9, entity.getTag_three());
        stmt.bindString(10, entity.getProfile());
        stmt.bindString(11, entity.getTuiJian_bq());
        stmt.bindLong(12, entity.getPhoto());
        stmt.bindString(13, entity.getString_photo());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TuiJianData readEntity(Cursor cursor, int offset) {
        // Reads each column at offset plus its ordinal; with offset 2, tag_one comes from column 8
        // and string_photo from column 14.
        TuiJianData entity = new TuiJianData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // sex
            cursor.getLong(offset + 3), // age
            cursor.getString(offset + 4), // weight
            cursor.getString(offset + 5), // constellation
            cursor.getString(offset + 6), // tag_one
            cursor.getString(offset + 7), // tag_two
            cursor.getString(offset + 8), // tag_three
            cursor.getString(offset + 9), // Profile
            cursor.getString(offset + 10), // tuiJian_bq
            cursor.getInt(offset + 11), // photo
            cursor.getString(offset + 12) // string_photo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TuiJianData entity, int offset) {
        // Refills an existing instance in place, in the same column order as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.getString(offset + 1));
        entity.setSex(cursor.getInt(offset + 2));
        entity.setAge(cursor.getLong(offset + 3));
        entity.setWeight(cursor.getString(offset + 4));
        entity.setConstellation(cursor.getString(offset + 5));
        entity.setTag_one(cursor.getString(offset + 6));
        entity.setTag_two(cursor.getString(offset + 7));
        entity.setTag_three(cursor.getString(offset + 8));
        entity.setProfile(cursor.getString(offset + 9));
        entity.setTuiJian_bq(cursor.getString(offset + 10));
        entity.setPhoto(cursor.getInt(offset + 11));
        entity.setString_photo(cursor.getString(offset + 12));
     }
    
    @Override
    public final Long updateKeyAfterInsert(TuiJianData entity, long rowId) {
        // Stores the rowid SQLite assigned, so hasKey turns true and later updates or deletes
        // target this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TuiJianData entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TuiJianData entity) {
        // Dereferences entity, so it must not be null; a null Id means the row has not been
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
