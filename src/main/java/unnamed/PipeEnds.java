package unnamed;

import android.os.ParcelFileDescriptor;
import java.io.IOException;
import java.io.OutputStream;

/** Both ends of a pipe: the read end to hand to another process, the write end as a stream. */
public final class PipeEnds {
    private final ParcelFileDescriptor readEnd;
    private final ParcelFileDescriptor writeEnd;

    public PipeEnds(ParcelFileDescriptor[] pipe) {
        this.readEnd = pipe[0];
        this.writeEnd = pipe[1];
    }

    /** A stream that writes into the pipe and closes the write end when closed. */
    public final OutputStream b() {
        return new ParcelFileDescriptor.AutoCloseOutputStream(writeEnd);
    }

    /** The read end. */
    public final ParcelFileDescriptor c() {
        return readEnd;
    }

    /** Closes both ends, ignoring failures. */
    public final void e() {
        try {
            readEnd.close();
        } catch (IOException ignored) {
            // already closed
        }
        try {
            writeEnd.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
