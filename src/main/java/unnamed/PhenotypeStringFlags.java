/*
 * Backs SurveyStringFlags with two string flags registered once on the shared SurveysFlags
 * gateway; each getter evaluates its own flag for the Context and casts the result to String.
 */
package unnamed;

import android.content.Context;

public final class PhenotypeStringFlags implements SurveyStringFlags {
    private static final Flag primaryFlag;
    private static final Flag secondaryFlag;

    static {
        ContentGateway g = SurveysFlags.FLAGS;
        primaryFlag = g.newStringValue("3", "1");
        secondaryFlag = g.newStringValue("", "");
    }

    @Override
    public final String getPrimaryString(Context context) {
        return (String) primaryFlag.evaluate(context);
    }

    @Override
    public final String getSecondaryString(Context context) {
        return (String) secondaryFlag.evaluate(context);
    }
}
