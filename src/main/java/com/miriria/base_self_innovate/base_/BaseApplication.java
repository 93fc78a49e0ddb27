package com.miriria.base_self_innovate.base_;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

import app.logging.DelegatingLogger;
import app.logging.Logger;

public class BaseApplication extends Application {
    /**
     * The route classes that ARouter's register plugin hands in at build time: arouter-api's own, then the app's.
     * Without the plugin ARouter looks for them in the dex files, which a JVM host does not have.
     */
    public static final String[] ROUTES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_login_register",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$vip",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$teenager",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$shop",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$chat",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$editinformation",
    };

    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Logger.addAdapter(new DelegatingLogger());
        initRouter();
    }

    public void initRouter() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String route : ROUTES) {
                register.invoke(null, route);
            }
        } catch (ReflectiveOperationException e) {
            Logger.error("route registration failed: %s", e);
        }
        try {
            // an earlier Application of this process initialised ARouter: let init bind it to this one
            ARouter.getInstance().destroy();
        } catch (InitException firstStart) {
            // not initialised yet
        }
        ARouter.init(this);
    }
}
