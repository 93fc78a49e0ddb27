/*
 * Round-trips one row through each of the app's four greenDAO tables. The table's manager
 * singleton inserts the row and returns its key, and the shared DaoSession's DAO loads it by that
 * key. The delete helper then removes it and confirms it is gone; the chat message row is also
 * updated and read again.
 */
package com.ixtarex.maomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.example.wx100_12.db.ChatMsgData;
import com.example.wx100_12.db.ChatMsgDataManager;
import com.example.wx100_12.db.GreenDaoManager;
import com.example.wx100_12.db.TuiJianData;
import com.example.wx100_12.db.TuiJianDataManager;
import com.example.wx100_12.db.UserData;
import com.example.wx100_12.db.UserDataDataManager;
import com.example.wx100_12.db.YueHuiData;
import com.example.wx100_12.db.YueHuiDataManager;
import com.example.wx100_12.greendao.db.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.junit.Test;

public class DatabaseTest extends AppTest {

    /**
     * Deletes the instance loaded by key, so the key must exist; a second load must then find
     * nothing.
     */
    private static <T> void delete(AbstractDao<T, Long> dao, long key) {
        dao.delete(dao.load(key));
        assertNull(dao.load(key));
    }

    @Test
    public void theFourTablesInsertThroughTheirManagersQueryUpdateAndDelete() {
        DaoSession session = GreenDaoManager.getINSTANCE().getDaoSession();
        long id = ChatMsgDataManager.getINSTANCE().insert(new ChatMsgData(null, "小橘", "你好", 0, ""));
        ChatMsgData msg = session.getChatMsgDataDao().load(id);
        msg.setMsg("晚上好");
        session.getChatMsgDataDao().update(msg);
        // Clearing the session's identity scope makes the next load read the database instead of
        // returning the instance just edited, so the update itself is what gets checked.
        session.clear();
        assertEquals("晚上好", session.getChatMsgDataDao().load(id).getMsg());
        delete(session.getChatMsgDataDao(), id);

        id = TuiJianDataManager.getINSTANCE().insert(new TuiJianData(null, "阿杰", 1, 25L, "65kg", "白羊座", "健身", "", "", "", "", 0, ""));
        assertEquals("白羊座", session.getTuiJianDataDao().load(id).getConstellation());
        delete(session.getTuiJianDataDao(), id);

        id = UserDataDataManager.getINSTANCE().insert(new UserData(null, 10001L, "", "小橘", (byte) 2, 0L, 22, "", "", ""));
        assertEquals("小橘", session.getUserDataDao().load(id).getName());
        delete(session.getUserDataDao(), id);

        id = YueHuiDataManager.getINSTANCE().insert(new YueHuiData(null, "骑行", 0, "周六", "西湖", 5, false));
        assertEquals("西湖", session.getYueHuiDataDao().load(id).getLocation());
        delete(session.getYueHuiDataDao(), id);
    }
}
