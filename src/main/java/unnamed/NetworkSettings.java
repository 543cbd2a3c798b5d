/*
 * Declares Context-based reads of network settings: two proto-typed configs, a policy, a poll
 * interval and two on/off switches.
 */
package unnamed;

import android.content.Context;

public interface NetworkSettings {
    DataConfig getDataConfig(Context context);

    long getPollIntervalMillis(Context context);

    NetworkPolicy getNetworkPolicy(Context context);

    RetryPolicy getRetryPolicy(Context context);

    boolean isEncryptionEnabled(Context context);

    boolean isCompressionEnabled(Context context);
}
