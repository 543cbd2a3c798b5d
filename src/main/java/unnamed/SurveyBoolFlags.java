/*
 * Contract exposing two boolean flag readings, each for a Context.
 */
package unnamed;

import android.content.Context;

public interface SurveyBoolFlags {
    boolean isEnabled(Context context);
    boolean isDebugEnabled(Context context);
}
