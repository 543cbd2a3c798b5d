// Stand-in for androidx.core.app.NotificationManagerCompat's notify task, under the name the code
// gives it: a notification that a package hands to the side channel.
package unnamed;

import android.app.Notification;

public final class NotifyTask {
  public final String packageName;
  public final Notification notification;

  public NotifyTask(String packageName, Notification notification) {
    this.packageName = packageName;
    this.notification = notification;
  }
}
