/*
 * An immutable value that pairs a FileContentIdentifier with a Supplier3 source. Two pairs are
 * equal when both fields are equal by StringUtils2.areEqual.
 */
package unnamed;

public final class FileContentIdentifierPair {
    public final FileContentIdentifier fileContentIdentifier;
    public final Supplier3 pfdSourcer;

    public FileContentIdentifierPair(FileContentIdentifier fileContentIdentifier, Supplier3 pfdSourcer) {
        this.fileContentIdentifier = fileContentIdentifier;
        this.pfdSourcer = pfdSourcer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileContentIdentifierPair)) {
            return false;
        }
        FileContentIdentifierPair other = (FileContentIdentifierPair) obj;
        return StringUtils2.areEqual(this.fileContentIdentifier, other.fileContentIdentifier) && StringUtils2.areEqual(this.pfdSourcer, other.pfdSourcer);
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes with a multiplier of 31: hashes 2 and 5 give 2*31+5 = 67. Both
        // fields must be non-null, or this throws NullPointerException.
        return (this.fileContentIdentifier.hashCode() * 31) + this.pfdSourcer.hashCode();
    }

    @Override
    public final String toString() {
        return "FileContentIdentifierAndPfdSourcer(fileContentIdentifier=" + this.fileContentIdentifier + ", pfdSourcer=" + this.pfdSourcer + ")";
    }
}
