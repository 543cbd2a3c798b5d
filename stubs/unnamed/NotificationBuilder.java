// Stand-in for androidx.core.app.NotificationCompat.Builder, under the name the code gives it: builds
// the notification with the platform's Notification.Builder on the given channel.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

public class NotificationBuilder {
    private final Notification.Builder builder;
    /** The intent the notification sends when tapped. */
    public PendingIntent contentIntent;
    /** Extras merged into the notification's own. */
    public Bundle extras;
    private boolean autoCancel;
    /** The notification's priority (Notification.PRIORITY_*); 0 is the default. */
    public int priority;

    public NotificationBuilder(Context context, String channelId) {
        this.builder = new Notification.Builder(context, channelId);
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public NotificationBuilder setSmallIcon(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    /** The notification goes away when the user taps it. */
    public NotificationBuilder setAutoCancel() {
        autoCancel = true;
        return this;
    }

    /** Sets the given Notification.FLAG_* bits; FLAG_AUTO_CANCEL (16) is the one kept here. */
    public NotificationBuilder setFlags(int flags) {
        if ((flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            autoCancel = true;
        }
        return this;
    }

    @SuppressWarnings("deprecation")
    public NotificationBuilder setPriority(int priority) {
        builder.setPriority(priority);
        return this;
    }

    /** The expanded form of the notification. */
    public NotificationBuilder setStyle(BigTextStyle style) {
        builder.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
        return this;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        if (priority != 0) {
            builder.setPriority(priority);
        }
        builder.setContentIntent(contentIntent);
        builder.setAutoCancel(autoCancel);
        if (extras != null) {
            builder.addExtras(extras);
        }
        return builder.build();
    }
}
