/*
 * ResourceKey for one app's data, identified by package name: equality is a null-aware string
 * comparison, hashing uses the string's hash, and toString prints 3pAppData(package).
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class FileKey implements ResourceKey {
    public final String packageName;

    public FileKey(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileKey)) return false;
        return Intrinsics.areEqual(this.packageName, ((FileKey) other).packageName);
    }

    @Override
    public final int hashCode() {
        return this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        return "3pAppData(" + this.packageName + ")";
    }
}
