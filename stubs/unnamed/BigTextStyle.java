// Stand-in for androidx.core.app.NotificationCompat.BigTextStyle, under the name the code gives it:
// the long text that NotificationBuilder shows when the notification is expanded.
package unnamed;

public class BigTextStyle {
    public CharSequence bigText;

    public BigTextStyle bigText(CharSequence text) {
        this.bigText = text;
        return this;
    }
}
