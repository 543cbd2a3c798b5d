package unnamed;

import java.util.Objects;

/** One APK split of an app: the package name and the split's name (a value, used as a map key). */
public final class ApkSplitId {
    public final String packageName;
    public final String splitName;

    public ApkSplitId(String packageName, String splitName) {
        this.packageName = packageName;
        this.splitName = splitName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApkSplitId)) {
            return false;
        }
        ApkSplitId other = (ApkSplitId) o;
        return Objects.equals(packageName, other.packageName) && Objects.equals(splitName, other.splitName);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(packageName, splitName);
    }

    @Override
    public final String toString() {
        return "ApkSplitId(packageName=" + packageName + ", splitName=" + splitName + ")";
    }
}
