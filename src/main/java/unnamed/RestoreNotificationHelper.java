package unnamed;

import android.content.Context;

/**
 * The context the cloud restore posts its Google One notification with (the notification channel,
 * its texts and the click receiver are all taken from it).
 */
public final class RestoreNotificationHelper {
    public final Context context;

    public RestoreNotificationHelper(Context context) {
        this.context = context;
    }
}
