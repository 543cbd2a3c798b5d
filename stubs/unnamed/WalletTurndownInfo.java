// Stand-in for a Play services Wallet result: the wallet's turndown state for the setup screen's wallet
// item (a reason code, an icon, texts and the intent that opens the wallet's own flow).
package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;

public final class WalletTurndownInfo {
    /** 1 = the item is offered, 2 = the item is reset to its plain state; other codes disable it. */
    public final int turndownReason;
    public final PendingIntent pendingIntent;
    public final Bitmap bitmap;
    public final String title;
    public final String subtitle;

    public WalletTurndownInfo(int turndownReason, PendingIntent pendingIntent, Bitmap bitmap, String title, String subtitle) {
        this.turndownReason = turndownReason;
        this.pendingIntent = pendingIntent;
        this.bitmap = bitmap;
        this.title = title;
        this.subtitle = subtitle;
    }
}
