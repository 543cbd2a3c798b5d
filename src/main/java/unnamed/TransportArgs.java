package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/** What a Wi-Fi transport's socket is built from. */
public final class TransportArgs {
    public final Context context;
    /** The socket's callbacks to the transport run here. */
    public final ExecutorService callbackExecutor;
    public final PostSmartSetupAuthenticator socketConfig;
    public final ClearcutLogger deviceInfo;
    public final ActivityLauncher upgradeInfo;
    /** 0 means no bandwidth upgrade is awaited. */
    public final long bandwidthUpgradeTimeoutMs;

    public TransportArgs(Context context, ExecutorService callbackExecutor, PostSmartSetupAuthenticator socketConfig, ClearcutLogger deviceInfo, ActivityLauncher upgradeInfo, long bandwidthUpgradeTimeoutMs) {
        this.context = context;
        this.callbackExecutor = callbackExecutor;
        this.socketConfig = socketConfig;
        this.deviceInfo = deviceInfo;
        this.upgradeInfo = upgradeInfo;
        this.bandwidthUpgradeTimeoutMs = bandwidthUpgradeTimeoutMs;
    }
}
