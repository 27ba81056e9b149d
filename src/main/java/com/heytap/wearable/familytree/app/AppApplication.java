/*
 * Application setup that runs once at process start: it switches off ConfigUtils, sets the log,
 * cache and ping flags, then registers the LoadSir page-state callbacks. isReady reads and then
 * sets the shared started field, so only its first call in a process returns false. isOppoDevice
 * tests the device brand.
 */
package com.heytap.wearable.familytree.app;

import android.os.Build;

import app.loading.LauncherCallback;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;

import app.main.core.util.ConfigUtils;

import app.main.core.config.AppConfig;

import me.goldze.mvvmhabit.base.BaseApplication;

public class AppApplication extends BaseApplication {
    public boolean started;

    @Override
    public void onCreate() {
        super.onCreate();

        ConfigUtils.setEnabled(false);
        AppConfig.showLog = false;
        AppConfig.showCache = true;
        AppConfig.showPing = true;

        // Register the LoadSir page-state callbacks
        Class[] callbackArray = new Class[]{LauncherCallback.class};
        LoadSir.Builder mBuilder = LoadSir.beginBuilder();
        try {
            for (int i = 0; i < callbackArray.length; i++) {
                // Each callback class is built through its no-argument constructor; if any
                // construction fails, commit is skipped and no callbacks are registered.
                mBuilder.addCallback((Callback) callbackArray[i].newInstance());
            }
            mBuilder.commit();
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
    }

    /**
     * False on the first start of the main page in this process, true after that.
     */
    public static boolean isReady() {
        AppApplication application = (AppApplication) getInstance();
        boolean ready = application.started;
        application.started = true;
        return ready;
    }

    public static boolean isOppoDevice() {
        // Comparing without case means brands reported as "oppo" or "Oppo" also match.
        return "OPPO".equalsIgnoreCase(Build.BRAND);
    }
}
