/*
 * Value key naming an installed app by package name. Equality and hashing use only packageName, so
 * two instances with the same name are interchangeable as map or cache keys.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class AppIconModel {

    public final String packageName;

    public AppIconModel(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AppIconModel && Intrinsics.areEqual(packageName, ((AppIconModel) other).packageName)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return packageName.hashCode();
    }

    @Override
    public final String toString() {
        return "AppIconModel(packageName=" + packageName + ")";
    }
}
