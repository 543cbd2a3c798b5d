/*
 * Contract exposing two string flag readings for a Context.
 */
package unnamed;

import android.content.Context;

public interface SurveyStringFlags {
    String getPrimaryString(Context context);

    String getSecondaryString(Context context);
}
