/*
 * Lazily created singleton that inserts ChatMsgData rows through the shared greenDAO session and
 * returns the row id the DAO reports.
 */
package com.example.wx100_12.db;

public class ChatMsgDataManager {
    public static volatile ChatMsgDataManager INSTANCE;

    public static ChatMsgDataManager getINSTANCE() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // instance, and the second check stops two threads from both creating one.
        if (INSTANCE==null){
            synchronized (ChatMsgDataManager.class){
                if (INSTANCE==null){
                    INSTANCE=new ChatMsgDataManager();
                }
            }
        }

        return INSTANCE;
    }

    public long insert(ChatMsgData data){
        return GreenDaoManager.getINSTANCE().getDaoSession().getChatMsgDataDao().insert(data);
    }
}
