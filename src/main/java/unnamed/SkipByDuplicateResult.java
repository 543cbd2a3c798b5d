/*
 * A Preconditions result that records the local file found to duplicate the incoming one. Equality
 * and hash follow that File. File equality compares abstract paths, so two results naming the same
 * path are equal. The constructor does not check for null, and hashCode dereferences the field.
 */
package unnamed;

import java.io.File;

public final class SkipByDuplicateResult extends Preconditions {

    private final File duplicateLocalFile;

    public SkipByDuplicateResult(File duplicateLocalFile) {
        super((int[]) null);
        this.duplicateLocalFile = duplicateLocalFile;
    }

    public final boolean equals(Object o) {
        boolean equal;
        if (this == o) {
            equal = true;
        } else if (o instanceof SkipByDuplicateResult) {
            SkipByDuplicateResult a = (SkipByDuplicateResult) o;
            equal = StringUtils2.equal(this.duplicateLocalFile, a.duplicateLocalFile);
        } else {
            equal = false;
        }
        return equal;
    }

    public final int hashCode() {
        return this.duplicateLocalFile.hashCode();
    }

    public final String toString() {
        return "SkipByDuplicate(duplicateLocalFile=" + this.duplicateLocalFile + ')';
    }
}
