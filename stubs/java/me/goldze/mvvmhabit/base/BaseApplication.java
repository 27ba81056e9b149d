// Stand-in for the MVVM framework's me.goldze.mvvmhabit.base.BaseApplication, which no registry
// here serves: keeps the running application.
package me.goldze.mvvmhabit.base;

import android.app.Application;

public class BaseApplication extends Application {
    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    /**
     * The running application.
     */
    public static Application getInstance() {
        return sInstance;
    }
}
