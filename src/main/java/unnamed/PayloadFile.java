package unnamed;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;

/**
 * The file of a Nearby file payload: the local File when there is one, the descriptor to read it
 * through, its size and its content uri. A file of a device-to-device files response also carries
 * its metadata bytes.
 */
public final class PayloadFile {
    public final File file;
    public final ParcelFileDescriptor descriptor;
    public final long size;
    public final Uri uri;
    public final byte[] metadata;

    public PayloadFile(File file, ParcelFileDescriptor descriptor, long size, Uri uri) {
        this.file = file;
        this.descriptor = descriptor;
        this.size = size;
        this.uri = uri;
        this.metadata = null;
    }

    public PayloadFile(Uri uri, ParcelFileDescriptor descriptor, byte[] metadata, long size) {
        this.file = null;
        this.descriptor = descriptor;
        this.size = size;
        this.uri = uri;
        this.metadata = metadata;
    }
}
