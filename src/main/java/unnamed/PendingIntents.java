package unnamed;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

/** Makes PendingIntents with the flags that the caller gives. */
public final class PendingIntents {
    /** An empty clip, for a PendingIntent's fill-in data. */
    public static final ClipData clipData = ClipData.newPlainText("", "");

    private PendingIntents() {}

    /** A PendingIntent that starts the activity that intent names. */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    /**
     * An immutable broadcast PendingIntent for intent, or null when the platform refuses one: the
     * alarm restore hands it to the clock app as its caller identity.
     */
    public static PendingIntent createBroadcast(Context context, Intent intent) {
        try {
            return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
