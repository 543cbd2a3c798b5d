/*
 * Value pair of a package name and a Parcelable, with equality, hash and text form derived from
 * both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcelable;

final class CompatibleDocument {
    public final String packageName;
    public final Parcelable parcelable;

    public CompatibleDocument(String packageName, Parcelable parcelable) {
        // getClass() rejects a null parcelable with NullPointerException; the package name is not
        // checked.
        parcelable.getClass();
        this.packageName = packageName;
        this.parcelable = parcelable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompatibleDocument)) {
            return false;
        }
        CompatibleDocument that = (CompatibleDocument) other;
        if (!Intrinsics.areEqual(this.packageName, that.packageName)) {
            return false;
        }
        return Intrinsics.areEqual(this.parcelable, that.parcelable);
    }

    @Override
    public final int hashCode() {
        // Combines both field hashes with multiplier 31, so documents that are equal under equals
        // hash alike.
        return ((this.packageName == null ? 0 : this.packageName.hashCode()) * 31) + this.parcelable.hashCode();
    }

    @Override
    public final String toString() {
        return "CompatibleDocument(packageName=" + this.packageName + ", parcelable=" + this.parcelable + ")";
    }
}
