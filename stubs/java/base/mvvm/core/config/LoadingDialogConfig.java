// Stand-in for the MVVM core's base.mvvm.core.config.LoadingDialogConfig, which no registry here
// serves: the loading dialog's settings.
package base.mvvm.core.config;

public class LoadingDialogConfig {
    public static boolean cancelable = true;
    public static int layoutId;
    public static int messageId;
    public static boolean viewModelNeedStartAndFinish = false;
}
