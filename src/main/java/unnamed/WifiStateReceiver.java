/*
 * Completes a Completer with null once a non-sticky broadcast reports the expected wifi_state.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class WifiStateReceiver extends BroadcastReceiver {
    private final Completer completer;
    private final int expectedState;

    public WifiStateReceiver(Completer completableFuture, int i) {
        this.completer = completableFuture;
        this.expectedState = i;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!isInitialStickyBroadcast()
                && intent.getIntExtra("wifi_state", 4) == this.expectedState) {
            this.completer.complete(null);
        }
    }
}
