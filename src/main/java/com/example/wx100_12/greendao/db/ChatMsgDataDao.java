/*
 * Maps ChatMsgData objects to rows of the CHAT_MSG_DATA table and back for greenDAO's AbstractDao,
 * which drives inserts, queries and updates through the hooks overridden here. Each field's
 * ordinal in Properties is also its bind index minus one in bindValues and its cursor offset in
 * readEntity, so all three must change together. DaoMaster calls createTable and dropTable when it
 * builds or rebuilds the schema. The key is the auto-incremented _id, which is copied back into
 * the entity after each insert.
 */
package com.example.wx100_12.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.wx100_12.db.ChatMsgData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_MSG_DATA".
*/
public class ChatMsgDataDao extends AbstractDao<ChatMsgData, Long> {

    public static final String TABLENAME = "CHAT_MSG_DATA";

    /**
     * Properties of entity ChatMsgData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag maps id to "_id". The other ordinals follow column
         * order: Msg at 2 is bound at index 3 and read at offset + 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Msg = new Property(2, String.class, "msg", false, "MSG");
        public final static Property Photo = new Property(3, int.class, "photo", false, "PHOTO");
        public final static Property Photo_string = new Property(4, String.class, "photo_string", false, "PHOTO_STRING");
    }


    public ChatMsgDataDao(DaoConfig config) {
        super(config);
    }
    
    public ChatMsgDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table and its rows are left untouched instead of the
        // statement failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_MSG_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT NOT NULL ," + // 1: name
                "\"MSG\" TEXT NOT NULL ," + // 2: msg
                "\"PHOTO\" INTEGER NOT NULL ," + // 3: photo
                "\"PHOTO_STRING\" TEXT NOT NULL );"); // 4: photo_string
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MSG_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChatMsgData entity) {
        // Clearing resets every parameter to NULL, so a reused statement never keeps the previous
        // entity's id. A null id then leaves index 1 NULL, and SQLite assigns the next
        // AUTOINCREMENT value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Every non-key column is NOT NULL, and Android's bindString throws
        // IllegalArgumentException on a null string, so name, msg and photo_string must be set
        // before saving.
        stmt.bindString(2, entity.getName());
        stmt.bindString(3, entity.getMsg());
        stmt.bindLong(4, entity.getPhoto());
        stmt.bindString(5, entity.getPhoto_string());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ChatMsgData entity) {
        // Binds exactly as the DatabaseStatement overload above does; both must stay in step with
        // the column order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getName());
        stmt.bindString(3, entity.getMsg());
        stmt.bindLong(4, entity.getPhoto());
        stmt.bindString(5, entity.getPhoto_string());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ChatMsgData readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal; with offset 5, name comes from column 6
        // and photo_string from column 9.
        ChatMsgData entity = new ChatMsgData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // name
            cursor.getString(offset + 2), // msg
            cursor.getInt(offset + 3), // photo
            cursor.getString(offset + 4) // photo_string
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChatMsgData entity, int offset) {
        // Refills an existing instance in place instead of allocating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.getString(offset + 1));
        entity.setMsg(cursor.getString(offset + 2));
        entity.setPhoto(cursor.getInt(offset + 3));
        entity.setPhoto_string(cursor.getString(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(ChatMsgData entity, long rowId) {
        // Writes the rowid SQLite assigned back into the entity, so hasKey is true afterwards and
        // later updates or deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChatMsgData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatMsgData entity) {
        // Unlike getKey, this dereferences entity, so it must not be null.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
