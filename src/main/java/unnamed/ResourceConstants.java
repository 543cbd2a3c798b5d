package unnamed;

import android.app.Activity;

/**
 * The setup wizard's style switches as the screens read them. The int fields are read only to make
 * sure this class is loaded before a check; their values mean nothing.
 */
public final class ResourceConstants {
    public static int BASE_ID;
    public static int DEFAULT_ID;
    public static int DEFAULT_VALUE;
    public static int INIT_FLAG;
    public static int defaultValue;
    public static int initMarker;
    public static int layoutMode;
    public static int resourceValue;
    public static int suwTheme;
    public static int value;

    private ResourceConstants() {}

    /** Whether the dynamic (wallpaper) colours apply, as the setup wizard says. */
    public static boolean c(Activity activity) {
        return DeviceUtil.partnerSetting(activity, "isDynamicColorEnabled");
    }

    /** Whether the setup wizard's own theme applies: it was started by the setup wizard with one. */
    public static boolean d(Activity activity) {
        return activity.getIntent() != null && activity.getIntent().hasExtra("theme");
    }
}
