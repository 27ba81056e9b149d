// Stand-in for the MVVM framework's preferences store me.goldze.mvvmhabit.utils.SPUtils, which no
// registry here serves: a SharedPreferences file named by the constructor argument.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;

public class SPUtils {
    /**
     * Instances cached by file name.
     */
    public static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();

    public final SharedPreferences sp;

    public SPUtils(String name) {
        sp = BaseApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
