package unnamed;

import android.app.Activity;

/** The package of the app that started a gateway activity, as the gateways check it against their allowlists. */
public final class CallingPackages {
    private CallingPackages() {
    }

    /** The activity's calling package; null when it was not started for a result. */
    public static String of(Activity activity) {
        return activity.getCallingPackage();
    }
}
