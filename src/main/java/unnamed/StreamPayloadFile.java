package unnamed;

import android.os.ParcelFileDescriptor;
import java.io.InputStream;

/**
 * The stream of a Nearby stream payload: the descriptor it is read from on the receiving side, or the
 * input stream the sender hands in.
 */
public final class StreamPayloadFile {
    public final ParcelFileDescriptor descriptor;
    public final InputStream inputStream;

    public StreamPayloadFile(ParcelFileDescriptor descriptor, InputStream inputStream) {
        this.descriptor = descriptor;
        this.inputStream = inputStream;
    }

}
