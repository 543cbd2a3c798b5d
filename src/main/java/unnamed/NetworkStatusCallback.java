/*
 * Turns platform connectivity callbacks into a stream of connected or disconnected booleans pushed
 * into a coroutine producer. Availability and capability changes re-read the active network
 * through the manager's isCurrentlyConnected, while loss and unavailability report false directly.
 * Every path then goes through the manager's updateConnected, which returns true only when the
 * stored connected flag actually flips. As a result only transitions reach the sink, and repeated
 * callbacks with the same outcome send nothing. The manager's connected field is the state all
 * four callbacks share, and the value sent is read back from it after the update.
 */
package unnamed;
import kotlinx.coroutines.channels.ProducerScope;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/* JADX INFO: compiled from: NetworkStatusManager.kt */
public final class NetworkStatusCallback extends ConnectivityManager.NetworkCallback {

    /**
     * Holds the last reported state and the capability check; each callback reads and writes its
     * connected field.
     */
    final NetworkStatusManager manager;

    /**
     * Producer side of the flow being built; the result of each send is not checked.
     */
    final ProducerScope sink;

    public NetworkStatusCallback(NetworkStatusManager manager, ProducerScope sink) {
        this.manager = manager;
        this.sink = sink;
    }

    @Override
    public final void onAvailable(Network network) {
        // getClass() here only forces a NullPointerException if the platform passes null.
        network.getClass();
        ((LogBuilder) NetworkStatusManager.logger.atInfo().withSource("com/google/android/apps/restore/onboarding/setupcompanion/landing/NetworkStatusManager$isConnected$<anonymous>$<anonymous>", "onAvailable", 37, "NetworkStatusManager.kt")).info("onAvailable");
        NetworkStatusManager networkStatusManager = this.manager;
        // Availability alone does not mean connected: the active network may still lack the
        // validated internet capabilities, in which case false is stored and, if it was already
        // false, nothing is sent.
        if (networkStatusManager.updateConnected(networkStatusManager.isCurrentlyConnected())) {
            ChannelSends.trySend(this.sink, Boolean.valueOf(this.manager.connected));
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        network.getClass();
        networkCapabilities.getClass();
        ((LogBuilder) NetworkStatusManager.logger.atInfo().withSource("com/google/android/apps/restore/onboarding/setupcompanion/landing/NetworkStatusManager$isConnected$<anonymous>$<anonymous>", "onCapabilitiesChanged", 54, "NetworkStatusManager.kt")).info("onCapabilitiesChanged");
        NetworkStatusManager networkStatusManager = this.manager;
        // A capability update can add validation after onAvailable found it missing; re-checking
        // here lets the state move from false to true at that point.
        if (networkStatusManager.updateConnected(networkStatusManager.isCurrentlyConnected())) {
            ChannelSends.trySend(this.sink, Boolean.valueOf(this.manager.connected));
        }
    }

    @Override
    public final void onLost(Network network) {
        network.getClass();
        ((LogBuilder) NetworkStatusManager.logger.atInfo().withSource("com/google/android/apps/restore/onboarding/setupcompanion/landing/NetworkStatusManager$isConnected$<anonymous>$<anonymous>", "onLost", 44, "NetworkStatusManager.kt")).info("onLost");
        // Loss is stored as false without querying the active network.
        if (this.manager.updateConnected(false)) {
            ChannelSends.trySend(this.sink, Boolean.valueOf(this.manager.connected));
        }
    }

    @Override
    public final void onUnavailable() {
        ((LogBuilder) NetworkStatusManager.logger.atInfo().withSource("com/google/android/apps/restore/onboarding/setupcompanion/landing/NetworkStatusManager$isConnected$<anonymous>$<anonymous>", "onUnavailable", 61, "NetworkStatusManager.kt")).info("onUnavailable");
        if (this.manager.updateConnected(false)) {
            ChannelSends.trySend(this.sink, Boolean.valueOf(this.manager.connected));
        }
    }
}
