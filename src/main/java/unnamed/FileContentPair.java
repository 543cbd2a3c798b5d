/*
 * Immutable value pairing a FileIdentifier with an SupplierFunction0, compared and hashed on both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class FileContentPair {
    public final FileIdentifier fileContentIdentifier;
    public final SupplierFunction0 pfdSourcer;

    public FileContentPair(FileIdentifier fileContentIdentifier, SupplierFunction0 pfdSourcer) {
        this.fileContentIdentifier = fileContentIdentifier;
        this.pfdSourcer = pfdSourcer;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FileContentPair)) {
            return false;
        }
        final FileContentPair pair = (FileContentPair) other;
        if (!Intrinsics.areEqual(fileContentIdentifier, pair.fileContentIdentifier)) return false;
        if (!Intrinsics.areEqual(pfdSourcer, pair.pfdSourcer)) return false;
        return true;
    }

    @Override public final int hashCode() {
        // Both fields must be non-null, because hashCode is called on each. For hashes 2 and 5 the
        // result is 2*31+5 = 67.
        return fileContentIdentifier.hashCode() * 31 + pfdSourcer.hashCode();
    }

    @Override public final String toString() {
        // The printed label differs from the class name.
        return "FileContentIdentifierAndPfdSourcer(fileContentIdentifier=" + fileContentIdentifier + ", pfdSourcer=" + pfdSourcer + ")";
    }
}
