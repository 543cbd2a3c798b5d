/*
 * Answers four on/off feature questions from one FlagGroup created once at class load over the
 * PrimesModuleConfig gateway. Each call looks up its flag by a fixed index with a default, reads
 * it for the given Context, and unboxes the result.
 */
package unnamed;

import android.content.Context;

public final class FeatureFlagsImpl implements FeatureFlags5 {
    private static final FlagGroup flags;

    static {
        // The group is static, so all instances share it, and touching PrimesModuleConfig here
        // forces that class to initialize first.
        FlagGroup flagGroup = new FlagGroup(PrimesModuleConfig.primesModule, 5);
        flags = flagGroup;
    }

    @Override // unnamed.FeatureFlags5
    public final boolean isAutoStartEnabled(Context context) {
        return ((Boolean) flags.booleanFlag(0, "", false).get(context)).booleanValue();
    }

    @Override // unnamed.FeatureFlags5
    public final boolean isRetryEnabled(Context context) {
        return ((Boolean) flags.booleanFlag(1, "", false).get(context)).booleanValue();
    }

    @Override // unnamed.FeatureFlags5
    public final boolean isLoggingEnabled(Context context) {
        // Logging and fallback default to true, while auto-start and retry default to false;
        // unboxing throws NullPointerException if a flag yields null.
        return ((Boolean) flags.booleanFlag(2, "", true).get(context)).booleanValue();
    }

    @Override // unnamed.FeatureFlags5
    public final boolean isFallbackEnabled(Context context) {
        return ((Boolean) flags.booleanFlag(4, "", true).get(context)).booleanValue();
    }
}
