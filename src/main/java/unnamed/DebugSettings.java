package unnamed;

import java.time.Duration;

/**
 * The debug switches of a build and the timing of stable-environment refreshes and retries
 * (DebugConfig is the app's one implementation).
 */
public interface DebugSettings {
    boolean isDryRun();

    boolean isEnabled();

    boolean isVerbose();

    boolean isStrict();

    boolean isVerboseFallback();

    boolean isTracing();

    Duration getTimeout();

    Duration getRetryDelay();

    int getMaxRetries();

    double getBackoffMultiplier();
}
