/*
 * A SourceResult for a file, made of its descriptor and its size and compared by both.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.os.ParcelFileDescriptor;

public final class FileItem implements SourceResult {
    public final long fileSize;
    public final ParcelFileDescriptor pfd;

    public FileItem(ParcelFileDescriptor parcelFileDescriptor, long j) {
        this.pfd = parcelFileDescriptor;
        this.fileSize = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FileItem)) {
                return false;
            }
            FileItem other = (FileItem) obj;
            // Descriptors are compared null-aware, while the sizes must be exactly the same long.
            if (!Intrinsics.areEqual(this.pfd, other.pfd) || this.fileSize != other.fileSize) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Because pfd.hashCode is called directly, this needs a non-null descriptor; the
        // descriptor hash is multiplied by 31, then the size is added through HashUtil.hashLong.
        return (this.pfd.hashCode() * 31) + HashUtil.hashLong(this.fileSize);
    }

    @Override
    public final String toString() {
        return "FileItem(pfd=" + this.pfd + ", fileSize=" + this.fileSize + ")";
    }
}
