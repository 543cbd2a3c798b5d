/*
 * Pairs a built BackupRecord2 with its audio File. Two instances are equal when both the metadata
 * and the file are equal.
 */
package unnamed;

import java.io.File;

/** Represents a music file along with its metadata. */
public final class MusicFile {
    public final BackupRecord2 metadata;

    public final File file;

    public MusicFile(final BackupRecord2 metadata, final File file) {
        super();
        this.metadata = metadata;
        this.file = file;
    }

    @java.lang.Override
    public final boolean equals(final Object o) {
        boolean equals = true;
        if (this != o) {
            if (o instanceof MusicFile) {
                MusicFile musicFile = (MusicFile) o;
                if (StringUtils2.areEqual(this.metadata, musicFile.metadata) && StringUtils2.areEqual(this.file, musicFile.file)) {
                } else {
                    equals = false;
                }
            } else {
                equals = false;
            }
        }
        return equals;
    }

    @java.lang.Override
    public final int hashCode() {
        // Both fields must be non-null here, since hashCode is called on each; the result is the
        // metadata hash times 31 plus the file hash, consistent with equals.
        return this.file.hashCode() + this.metadata.hashCode() * 31;
    }

    @java.lang.Override
    public final String toString() {
        return "MusicFile(metadata=" + this.metadata + ", file=" + this.file + ")";
    }
}
