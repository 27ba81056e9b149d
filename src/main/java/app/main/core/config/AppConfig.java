package app.main.core.config;

/**
 * Global flags that the application sets at start.
 */
public class AppConfig {
    public static boolean showLog;
    public static boolean showCache;
    public static boolean showPing;
}
