/*
 * Launch target that names an app package. Equality, hashing and printing depend only on
 * packageName.
 */
package unnamed;

public final class AppPackageTarget extends MigrationDataUtil {
    public final String packageName;

    public AppPackageTarget(String packageName) {
        super(null);
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof AppPackageTarget) && StringUtils2.areEqual(packageName, ((AppPackageTarget) other).packageName);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null packageName. equals alone accepts null, since it compares through
        // StringUtils2.areEqual.
        return packageName.hashCode();
    }

    @Override
    public final String toString() {
        return "AppPackage(packageName=" + packageName + ")";
    }
}
