// Stand-in for androidx.work.ForegroundInfo: the notification (with its id and foreground service type) that expedited work runs under.
package androidx.work;

import android.app.Notification;

public final class ForegroundInfo {
  public final int notificationId;
  public final Notification notification;
  public final int foregroundServiceType;

  public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
    this.notificationId = notificationId;
    this.notification = notification;
    this.foregroundServiceType = foregroundServiceType;
  }
}
