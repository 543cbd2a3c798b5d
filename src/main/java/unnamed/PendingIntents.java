package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** Makes PendingIntents with the flags that the caller gives. */
public final class PendingIntents {
    private PendingIntents() {}

    /** A PendingIntent that starts the activity that intent names. */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
