/*
 * Implements SurveyFeatureFlags with one string and two boolean flags created once on the shared
 * SurveysFlags gateway; each getter evaluates only its own flag against the Context.
 */
package unnamed;

import android.content.Context;

public final class PhenotypeSurveyFlags implements SurveyFeatureFlags {
    private static final Flag featureFlag;
    private static final Flag loggingFlag;
    private static final Flag serviceNameFlag;

    static {
        ContentGateway g = SurveysFlags.FLAGS;
        // The three flags are created with "SURVEYS", false and true in turn; the boolean getters
        // unbox, so a null evaluation would throw NullPointerException.
        serviceNameFlag = g.newStringValue("7", "SURVEYS");
        featureFlag = g.newBooleanValue("9", false);
        loggingFlag = g.newBooleanValue("6", true);
    }

    @Override
    public final String getServiceName(Context context) {
        return (String) serviceNameFlag.evaluate(context);
    }

    @Override
    public final boolean isFeatureEnabled(Context context) {
        return ((Boolean) featureFlag.evaluate(context)).booleanValue();
    }

    @Override
    public final boolean isLoggingEnabled(Context context) {
        return ((Boolean) loggingFlag.evaluate(context)).booleanValue();
    }
}
