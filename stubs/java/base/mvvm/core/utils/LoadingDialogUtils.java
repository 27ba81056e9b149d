// Stand-in for the MVVM core's base.mvvm.core.utils.LoadingDialogUtils, which no registry here
// serves: shows a loading dialog with its message.
package base.mvvm.core.utils;

import android.app.Activity;
import android.app.Dialog;

public class LoadingDialogUtils {

    public static void show(Activity activity, Dialog dialog, String msg) {
        if (dialog != null && !activity.isFinishing()) {
            dialog.setTitle(msg);
            dialog.show();
        }
    }
}
