/*
 * Holds the RestoreCsatActivity it was built for and a static Logger3, with no behavior of its
 * own.
 */
package unnamed;

import com.google.android.apps.restore.csat.RestoreCsatActivity;

public final class RestoreCsatActivityPeer {
    public static final Logger3 logger = Logger3.i(
            "com/google/android/apps/restore/csat/RestoreCsatActivityPeer");
    public final RestoreCsatActivity activity;

    public RestoreCsatActivityPeer(RestoreCsatActivity activity) {
        this.activity = activity;
    }
}
