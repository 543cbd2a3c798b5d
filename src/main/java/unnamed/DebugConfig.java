/*
 * Runtime settings in which enabled, verbose, strict and tracing are all true together on
 * userdebug or eng builds or on SDK level VANILLA_ICE_CREAM or newer, and all false otherwise. The
 * timing values are fixed: a 300-second timeout, a 3-second retry delay, 3 retries and a 1.5
 * backoff multiplier. isDryRun returns false.
 */
package unnamed;

import android.os.Build;

import java.time.Duration;

public final class DebugConfig implements DebugSettings {
    {
        // For example, a "user" build below VANILLA_ICE_CREAM gives false for all four flags. The
        // block assigns the final fields declared below it, which Java allows inside an instance
        // initializer.
        boolean isDebug = StringUtils2.areEqual(Build.TYPE, "userdebug")
            || StringUtils2.areEqual(Build.TYPE, "eng")
            || Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
        this.enabled = isDebug;
        this.verbose = isDebug;
        this.strict = isDebug;
        this.tracing = isDebug;
    }

    public final boolean enabled;
    public final boolean verbose;
    public final boolean strict;
    public final boolean tracing;

    @Override
    public boolean isDryRun() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean isVerbose() {
        return this.verbose;
    }

    @Override
    public boolean isStrict() {
        return this.enabled;
    }

    @Override
    public boolean isVerboseFallback() {
        // Returns the same flag as isVerbose.
        return this.verbose;
    }

    @Override
    public boolean isTracing() {
        return this.tracing;
    }

    private final Duration timeout = Duration.ofSeconds(300);
    private final Duration retryDelay = Duration.ofSeconds(3L);

    @Override
    public final Duration getTimeout() { return timeout; }
    @Override
    public final Duration getRetryDelay() { return retryDelay; }
    @Override
    public final int getMaxRetries() { return 3; }
    @Override
    public final double getBackoffMultiplier() { return 1.5; }
}
