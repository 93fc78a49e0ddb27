/*
 * Starts a session from the login response saved in AppManager. It stores the user id, inserts or
 * refreshes the local UserData row for that id, then logs in to chat with the IM id and token. The
 * response must be saved before start runs, and FindDataManager reruns start to refresh the row.
 */
package app.core.common.manager;

import com.base.app.im.ChatClient;
import com.example.wx100_12.db.GreenDaoManager;
import com.example.wx100_12.db.UserData;
import com.example.wx100_12.db.UserDataDataManager;
import com.example.wx100_12.greendao.db.UserDataDao;
import com.example.wx100_12.video.UserVo;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.util.AppManager;

import java.util.List;

import app.core.common.util.UserManager;

/**
 * 登录或注册成功后开始会话：记住用户 id，写入本地资料（我的、设置页读取），登录聊天服务。
 */
public class SessionManager {
    public static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        LoginResponse login = AppManager.getLoginResponse();
        UserVo user = login.getUserVo();
        UserManager.saveUserId(user.getUserId());

        UserDataDao dao = GreenDaoManager.getINSTANCE().getDaoSession().getUserDataDao();
        List<UserData> rows = dao.queryBuilder().where(UserDataDao.Properties.UserId.eq(user.getUserId())).list();
        // Rows are matched on the user id; with none, a row is inserted whose label is the first
        // label, or "" when the list is null or empty.
        if (rows.isEmpty()) {
            // 简介、星座、标签由用户在“我的”里填写
            UserDataDataManager.getINSTANCE().insert(new UserData(null, user.getUserId(), text(user.getFace()), text(user.getNick()), user.getSex(),
                    user.getBirth(), user.getAge(), "", "", user.getLabelList() == null || user.getLabelList().isEmpty() ? "" : user.getLabelList().get(0)));
        } else {
            // Only photo, name and sex are overwritten, so fields the user filled in locally keep
            // their values.
            UserData row = rows.get(0);
            row.setHeadPhoto(text(user.getFace()));
            row.setName(text(user.getNick()));
            row.setSex(user.getSex());
            dao.update(row);
        }
        ChatClient.getInstance().login(user.getImId(), login.getUserTokenVo().getToken());
    }

    /**
     * Null becomes "", so the stored photo and name are never null.
     */
    public static String text(String s) {
        return s == null ? "" : s;
    }
}
