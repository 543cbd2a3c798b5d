package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The cloud restore's app selection as the package restore takes it.
 * guess: written from its one caller, ApplyRestorePackagesTask: the apps the user left selected,
 * as PackageRestoreTask's grouping keeps them (PreconditionUtils.selectedOnly).
 */
public final class RestorePackageMapper {
    private RestorePackageMapper() {
    }

    public static List toRestorePackages(Map packageMap) {
        return PreconditionUtils.selectedOnly(packageMap);
    }
}
