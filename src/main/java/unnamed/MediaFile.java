/*
 * Pairs a MediaItem2 record with the File it describes, with equality and hashing over both
 * fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class MediaFile {
    public final MediaItem2 metadata;
    public final File file;

    public MediaFile(MediaItem2 metadata, File file) {
        this.metadata = metadata;
        this.file = file;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MediaFile) {
                MediaFile that = (MediaFile) other;
                if (Intrinsics.areEqual(metadata, that.metadata) && Intrinsics.areEqual(file, that.file)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes metadata.hashCode() * 31 + file.hashCode(), so both fields must be non-null
        // here; hashes 1 and 2 give 33.
        return metadata.hashCode() * 31 + file.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaFile(metadata=" + metadata + ", file=" + file + ")";
    }
}
