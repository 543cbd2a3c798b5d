/*
 * Completes a Completer with whether Wi-Fi is connected or connecting, on the first non-sticky
 * android.net.wifi.STATE_CHANGE broadcast it receives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

final class NetworkStateReceiver extends BroadcastReceiver {
    private final Completer completer;

    public NetworkStateReceiver(Completer CompletableFuture) {
        this.completer = CompletableFuture;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Sticky replays are skipped so that only a change after registration counts.
        if (!isInitialStickyBroadcast()
                && intent.getAction().equals("android.net.wifi.STATE_CHANGE")) {
            NetworkInfo parcelableExtra =
                    (NetworkInfo) intent.getParcelableExtra("networkInfo");
            // A missing networkInfo extra completes with false.
            this.completer.complete(parcelableExtra != null && parcelableExtra.isConnectedOrConnecting());
        }
    }
}
