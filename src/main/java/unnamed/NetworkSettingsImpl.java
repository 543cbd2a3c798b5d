/*
 * Reads network settings from one FlagGroup created once at class load over the PrimesModuleConfig
 * gateway. Each getter looks up its flag by a fixed index with a type and default on every call,
 * then reads it for the given Context. Long and boolean results are unboxed, and proto results are
 * cast to their message types. Changing an index makes a getter read a different stored value.
 */
package unnamed;

import android.content.Context;

public final class NetworkSettingsImpl implements NetworkSettings {
    private static final FlagGroup flags;

    static {
        FlagGroup flagGroup = new FlagGroup(PrimesModuleConfig.primesModule, 11);
        flags = flagGroup;
    }

    @Override // unnamed.NetworkSettings
    public final long getPollIntervalMillis(Context context) {
        // Default is 500 ms; unboxing throws NullPointerException if the flag yields null.
        return ((Long) flags.longFlag(9, "", 500L).get(context)).longValue();
    }

    @Override // unnamed.NetworkSettings
    public final DataConfig getDataConfig(Context context) {
        // Each proto setting gets its own ValueFactory number (6, 7 and 8 here), and a value of
        // the wrong type fails at the cast with ClassCastException.
        return (DataConfig) flags.protoFlag(0, "", new ValueFactory(6), "").get(context);
    }

    @Override // unnamed.NetworkSettings
    public final NetworkPolicy getNetworkPolicy(Context context) {
        return (NetworkPolicy) flags.protoFlag(10, "", new ValueFactory(7), "").get(context);
    }

    @Override // unnamed.NetworkSettings
    public final RetryPolicy getRetryPolicy(Context context) {
        return (RetryPolicy) flags.protoFlag(2, "", new ValueFactory(8), "").get(context);
    }

    @Override // unnamed.NetworkSettings
    public final boolean isEncryptionEnabled(Context context) {
        return ((Boolean) flags.booleanFlag(4, "", false).get(context)).booleanValue();
    }

    @Override // unnamed.NetworkSettings
    public final boolean isCompressionEnabled(Context context) {
        return ((Boolean) flags.booleanFlag(8, "", false).get(context)).booleanValue();
    }
}
