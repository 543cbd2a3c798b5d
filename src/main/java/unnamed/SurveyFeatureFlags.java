/*
 * Contract for reading a service name and two booleans for a Context.
 */
package unnamed;

import android.content.Context;

public interface SurveyFeatureFlags {
    String getServiceName(Context context);

    boolean isFeatureEnabled(Context context);

    boolean isLoggingEnabled(Context context);
}
