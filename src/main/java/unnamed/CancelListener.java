/*
 * Adapts a Wi-Fi P2P action callback to a Completer: success completes it with null, and any
 * failure completes it exceptionally.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pManager;

final class CancelListener implements WifiP2pManager.ActionListener {
    final Completer completer;

    public CancelListener(Completer CompletableFuture) {
        this.completer = CompletableFuture;
    }

    @Override
    public final void onFailure(int i) {
        // The failure reason code is dropped, so callers only get this fixed message.
        this.completer.completeExceptionally(new Exception("Failed to cancel the operation."));
    }

    @Override
    public final void onSuccess() {
        this.completer.complete(null);
    }
}
