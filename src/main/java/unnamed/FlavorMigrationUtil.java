package unnamed;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Data-flavor migration helpers: the restore choice categories that are left out of the choice list
 * when migrating from an iPhone (RestoreChoiceTransformer).
 */
public final class FlavorMigrationUtil {
    // guess: no file lists the categories; none is skipped until one is known
    public static final Set<MigrationCategory2> dataTypesToSkipForG1ToG1 =
            Collections.unmodifiableSet(EnumSet.noneOf(MigrationCategory2.class));

    private FlavorMigrationUtil() {}
}
