package unnamed;

import android.content.Context;
import java.util.List;
import java.util.Map;

/** The app restore helper: what the restore screens ask of the apps that the user selects. */
public final class PackageRestoreHelper {
    public static final TagLogger LOG = new TagLogger("PackageRestoreHelper");

    public final Context context;

    public PackageRestoreHelper(Context context) {
        this.context = context;
    }

    /** How many apps of a selection map are selected. */
    public static int countSelectedInMap(Map<?, Boolean> selection) {
        int count = 0;
        for (Boolean selected : selection.values()) {
            if (Boolean.TRUE.equals(selected)) {
                count++;
            }
        }
        return count;
    }

    /** The selected apps' package names as the bound service takes them; a null list stays null. */
    public static byte[] encodePackages(List apps) {
        // guess: the one-name-a-line encoding of AppDetails.serialize, which nothing else gives
        return apps == null ? null : AppDetails.serialize(apps);
    }
}
