package unnamed;

import android.os.PersistableBundle;
import java.util.List;
import java.util.Map;

/**
 * What RecommendedAppsPrecalculationTask computed: the recommended apps by category (a category to its
 * RecommendedAppEntry list), empty when there was nothing to fetch.
 */
public final class RecommendedAppsResult implements PersistableConvertible {
    public final Map appsByCategory;

    public RecommendedAppsResult(Map appsByCategory) {
        this.appsByCategory = appsByCategory;
    }

    /** guess: no file reads the precalculation's output; each category holds its apps' package names. */
    @Override
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle bundle = new PersistableBundle();
        for (Object item : appsByCategory.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            List apps = (List) entry.getValue();
            String[] packageNames = new String[apps.size()];
            for (int i = 0; i < packageNames.length; i++) {
                packageNames[i] = ((RecommendedAppEntry) apps.get(i)).packageName;
            }
            bundle.putStringArray((String) entry.getKey(), packageNames);
        }
        return bundle;
    }

    @Override
    public final String toString() {
        return "RecommendedAppsResult(appsByCategory=" + appsByCategory + ")";
    }
}
