package unnamed;

import java.util.Map;

/** The data types of the iPhone restore: each flavor name with the restore choice that shows it. */
public final class DataTypes {
    private DataTypes() {
    }

    /** Flavor name to MigrationCategory2, with photos and videos split as the iOS media handlers map them. */
    public static Map getCategoryMap() {
        return RestoreChoiceTransformer.flavorToChoiceMap(true);
    }
}
