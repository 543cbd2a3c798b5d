/*
 * Declares four on/off feature checks, each resolved for a given Android Context.
 */
package unnamed;

import android.content.Context;

public interface FeatureFlags5 {
    boolean isAutoStartEnabled(Context context);

    boolean isFallbackEnabled(Context context);

    boolean isLoggingEnabled(Context context);

    boolean isRetryEnabled(Context context);
}
