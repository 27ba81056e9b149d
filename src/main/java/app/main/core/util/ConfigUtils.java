package app.main.core.util;

/**
 * Global switch that the application sets at start.
 */
public class ConfigUtils {
    public static boolean enabled;

    public static void setEnabled(boolean enabled) {
        ConfigUtils.enabled = enabled;
    }
}
