/*
 * File result holding an already-open descriptor together with its size.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.os.ParcelFileDescriptor;

public final class OpenFile implements FileResult {
    public final ParcelFileDescriptor parcelFileDescriptor;
    public final long fileSize;

    public OpenFile(ParcelFileDescriptor parcelFileDescriptor, long fileSize) {
        super();
        this.parcelFileDescriptor = parcelFileDescriptor;
        this.fileSize = fileSize;
    }

    /**
     * Equal only when the descriptors compare equal under their own equals and the sizes match.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenFile) {
                OpenFile openFile = (OpenFile) other;
                if (Intrinsics.areEqual(this.parcelFileDescriptor, openFile.parcelFileDescriptor) && this.fileSize == openFile.fileSize) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The descriptor must be non-null, because its hashCode is called directly.
        return this.parcelFileDescriptor.hashCode() * 31 + HashUtil.longHash(this.fileSize);
    }

    @Override
    public String toString() {
        // Labels the descriptor "pfd" and prints it through its own toString.
        return "OpenFile(pfd=" + this.parcelFileDescriptor + ", fileSize=" + this.fileSize + ")";
    }
}
