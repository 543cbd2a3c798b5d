/*
 * Pairs a Metadata2 with a File in final fields, giving value equality over both fields and a
 * readable toString.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileOrFolder {
    public final File file;
    public final Metadata2 metadata;

    public FileOrFolder(Metadata2 metadata2, File file) {
        this.metadata = metadata2;
        this.file = file;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FileOrFolder) {
                FileOrFolder fileOrFolder = (FileOrFolder) obj;
                if (Intrinsics.areEqual(this.metadata, fileOrFolder.metadata) && Intrinsics.areEqual(this.file, fileOrFolder.file)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * metadata must be non-null here, while a null file adds 0; e.g. a metadata hash of 2 and a
     * file hash of 5 give 2*31+5 = 67.
     */
    public final int hashCode() {
        int i = this.metadata.hashCode() * 31;
        File file = this.file;
        return i + (file == null ? 0 : file.hashCode());
    }

    /**
     * Produces text such as FileOrFolder(metadata=m, file=/a/b), printing null for a missing file.
     */
    public final String toString() {
        String valueOf = String.valueOf(this.metadata);
        File file = this.file;
        String valueOf2 = String.valueOf(file);
        StringBuilder sb = new StringBuilder("FileOrFolder(metadata=");
        sb.append(valueOf);
        sb.append(", file=");
        sb.append(valueOf2);
        sb.append(")");
        return sb.toString();
    }
}
