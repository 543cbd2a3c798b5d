/*
 * Immutable value that pairs a file on disk with its FileIdentifier and its target path in the
 * export. equals, hashCode and toString use all three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ExportableFile {
    public final File file;
    public final FileIdentifier identifier;
    public final String targetPath;

    public ExportableFile(File file, FileIdentifier identifier, String targetPath) {
        // Rejects a null file with NullPointerException. identifier and targetPath are not checked
        // here, yet hashCode requires both to be non-null.
        file.getClass();
        this.file = file;
        this.identifier = identifier;
        this.targetPath = targetPath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ExportableFile) {
            ExportableFile exportableFile = (ExportableFile) obj;
            // Comparison is null-safe field by field, so two instances match only when file,
            // identifier and targetPath are all equal.
            return Intrinsics.areEqual(this.file, exportableFile.file) && Intrinsics.areEqual(this.identifier, exportableFile.identifier) && Intrinsics.areEqual(this.targetPath, exportableFile.targetPath);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (((this.file.hashCode() * 31) + this.identifier.hashCode()) * 31) + this.targetPath.hashCode();
    }

    @Override
    public final String toString() {
        return "ExportableFile(file=" + this.file + ", identifier=" + this.identifier + ", targetPath=" + this.targetPath + ")";
    }
}
