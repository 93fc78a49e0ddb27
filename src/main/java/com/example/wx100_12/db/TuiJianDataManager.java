/*
 * Lazily created singleton that inserts TuiJianData rows through the shared greenDAO session and
 * returns the row id from the DAO.
 */
package com.example.wx100_12.db;

public class TuiJianDataManager {
    public static volatile TuiJianDataManager INSTANCE;

    public static TuiJianDataManager getINSTANCE() {
        // The unlocked check on the volatile field is for speed, and the locked second check makes
        // sure only one instance is ever created.
        if (INSTANCE==null){
            synchronized (TuiJianDataManager.class){
                if (INSTANCE==null){
                    INSTANCE=new TuiJianDataManager();
                }
            }
        }

        return INSTANCE;
    }

    public long insert(TuiJianData data){
        return GreenDaoManager.getINSTANCE().getDaoSession().getTuiJianDataDao().insert(data);
    }
}
