/*
 * Creates, at class load, a parcelable key named "launch_opt_in" for Intent values, and a wrapper
 * around that same key.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcelable;

public final class LaunchOptInKeys {
    public static final PfdKeyHolder launchOptInKey;
    public static final LaunchOptInKeyWrapper launchOptInKeyWrapper;

    static {
        Parcelable.Creator<Intent> creator = Intent.CREATOR;
        // getClass() fails with NullPointerException if Intent.CREATOR is null, before the key is
        // built.
        creator.getClass();
        launchOptInKey = ViewTreeHelper.createParcelableKey("launch_opt_in", creator);
        launchOptInKeyWrapper = new LaunchOptInKeyWrapper(launchOptInKey);
    }
}
