/*
 * Lazily created singleton that reads and writes YueHuiData through the shared greenDAO session.
 * When loadAll finds the table empty it first seeds it from the yuehui.json asset, then it returns
 * every row. update writes a changed entity back by its key.
 */
package com.example.wx100_12.db;

import android.content.Context;

import com.example.wx100_12.greendao.db.YueHuiDataDao;
import com.miriria.base_self_innovate.util.AssetUtil;
import com.miriria.base_self_innovate.util.JsonUtil;

import java.util.List;

public class YueHuiDataManager {
    public static volatile YueHuiDataManager INSTANCE;

    public static YueHuiDataManager getINSTANCE() {
        if (INSTANCE==null){
            synchronized (YueHuiDataManager.class){
                if (INSTANCE==null){
                    INSTANCE=new YueHuiDataManager();
                }
            }
        }

        return INSTANCE;
    }

    public long insert(YueHuiData data){
        return GreenDaoManager.getINSTANCE().getDaoSession().getYueHuiDataDao().insert(data);

    }

    /** 约会列表；第一次使用时先写入随应用发布的 yuehui.json */
    public List<YueHuiData> loadAll(Context context){
        YueHuiDataDao dao = GreenDaoManager.getINSTANCE().getDaoSession().getYueHuiDataDao();
        // Seeding happens only while the table is empty. If the asset yields no entries, the table
        // stays empty and the asset is read again on the next call.
        if (dao.count() == 0) {
            for (YueHuiData data : JsonUtil.fromJsonList(AssetUtil.readAsset(context, "yuehui.json"), YueHuiData.class)) {
                // Each entry goes through insert above; an entry with an Id keeps that key, and an
                // entry whose Id repeats one already stored fails with a constraint error.
                insert(data);
            }
        }
        return dao.loadAll();
    }

    public void update(YueHuiData data){
        // greenDAO matches the row by Id, so data needs a key, such as one from loadAll.
        GreenDaoManager.getINSTANCE().getDaoSession().getYueHuiDataDao().update(data);
    }
}
