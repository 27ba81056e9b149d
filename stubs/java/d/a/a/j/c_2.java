// Stand-in for the MVVM framework's preferences store d.a.a.j.c_2, which no registry here serves:
// a SharedPreferences file named by the constructor argument.
package d.a.a.j;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;

public class c_2 {
    /**
     * Instances cached by file name.
     */
    public static final Map<String, c_2> b = new HashMap<>();

    public final SharedPreferences a;

    public c_2(String name) {
        a = BaseApplication.a().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
