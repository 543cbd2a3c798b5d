/*
 * Tracks whether the device has a validated internet connection and publishes it as a StateFlow.
 * The constructor looks up ConnectivityManager and wraps a SuspendTask in a callbackFlow. It then
 * conflates that flow and shares it through stateIn in the given scope, seeding the state with a
 * synchronous capability check. NetworkStatusCallback calls isCurrentlyConnected and
 * updateConnected, so the connected field is the deduplication state between platform events and
 * what gets emitted.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/* JADX INFO: compiled from: NetworkStatusManager.kt */
public final class NetworkStatusManager {

    public static final Logger logger = Logger.getLogger("com/google/android/apps/restore/onboarding/setupcompanion/landing/NetworkStatusManager");

    public final ConnectivityManager connectivityManager;

    public final StateFlow connectedFlow;

    /**
     * Starts false whatever the StateFlow seed is, so the first callback that finds a validated
     * network counts as a change and is sent.
     */
    public boolean connected;

    private final Context context;

    private final CoroutineScope scope;

    public NetworkStatusManager(Context context, CoroutineScope scope) {
        scope.getClass();
        this.context = context;
        this.scope = scope;
        Object systemService = context.getSystemService("connectivity");
        // Fails fast with NullPointerException if the connectivity service is missing, before the
        // cast.
        systemService.getClass();
        this.connectivityManager = (ConnectivityManager) systemService;
        SuspendTask invoke = new SuspendTask(this, null, 6);
        Flow callbackFlow = FlowKt.callbackFlow(invoke);
        // Capacity -1 is the kotlinx CONFLATED value, so a slow collector only sees the newest
        // state; the seed read gives collectors a real value before any callback arrives.
        this.connectedFlow = FlowKt.stateIn(FlowKt.buffer(callbackFlow, -1, BufferOverflow.SUSPEND), scope, new SubscriptionPolicy(5000L, Long.MAX_VALUE), Boolean.valueOf(isCurrentlyConnected()));
    }

    public final boolean isCurrentlyConnected() {
        ConnectivityManager connectivityManager2 = this.connectivityManager;
        NetworkCapabilities networkCapabilities = connectivityManager2.getNetworkCapabilities(connectivityManager2.getActiveNetwork());
        LogBuilder withSource = (LogBuilder) logger.atInfo().withSource("com/google/android/apps/restore/onboarding/setupcompanion/landing/NetworkStatusManager", "isCurrentlyConnected", 91, "NetworkStatusManager.kt");
        Boolean hasInternet = networkCapabilities != null ? Boolean.valueOf(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) : null;
        Boolean hasValidated = null;
        if (networkCapabilities != null) {
            hasValidated = Boolean.valueOf(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
        }
        withSource.infoArgs("isCurrentlyConnected: hasInternet: %b, hasValidated: %b", hasInternet, hasValidated);
        // Both capabilities are required: a network that reports INTERNET but has not passed
        // system validation, such as one behind a sign-in portal, gives false, and no active
        // network gives null capabilities and also false.
        if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            return false;
        }
        return true;
    }

    /**
     * Returns whether the stored value changed: with connected false, updateConnected(true)
     * returns true, and a second updateConnected(true) returns false and leaves the field
     * unchanged.
     */
    public final boolean updateConnected(boolean newConnected) {
        if (this.connected == newConnected) {
            return false;
        }
        this.connected = newConnected;
        return true;
    }
}
