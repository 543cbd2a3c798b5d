package unnamed;

import android.app.NotificationManager;

/** The restore's notification: dismiss() takes its own notification away, clear() all of the app's. */
public final class RestoreNotifier {
    private final NotificationManager notificationManager;
    private final int notificationId;

    public RestoreNotifier(NotificationManager notificationManager, int notificationId) {
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
    }

    public final void dismiss() {
        this.notificationManager.cancel(this.notificationId);
    }

    // guess: clear() cancels every notification of the app, dismiss() only this one
    public final void clear() {
        this.notificationManager.cancelAll();
    }
}
