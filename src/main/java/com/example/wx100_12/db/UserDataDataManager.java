/*
 * Lazily created singleton that inserts UserData rows through the shared greenDAO session and
 * returns the new row id.
 */
package com.example.wx100_12.db;

public class UserDataDataManager {
    public static volatile UserDataDataManager INSTANCE;

    public static UserDataDataManager getINSTANCE() {
        // Double-checked locking on a volatile field, so concurrent first calls still end up with
        // one instance.
        if (INSTANCE==null){
            synchronized (UserDataDataManager.class){
                if (INSTANCE==null){
                    INSTANCE=new UserDataDataManager();
                }
            }
        }

        return INSTANCE;
    }

    public long insert(UserData data){
        return GreenDaoManager.getINSTANCE().getDaoSession().getUserDataDao().insert(data);
    }
}
