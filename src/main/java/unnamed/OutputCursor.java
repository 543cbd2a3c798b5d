package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

/** The original bytes of a file being rewritten, and how far they have been written out. */
public final class OutputCursor {
    public final byte[] data;
    public int position;

    public OutputCursor(byte[] data) {
        this.data = data;
    }

    /** Writes the original bytes from the current position up to end, and moves there. */
    public void copyTo(int end, DataOutputStream out) throws IOException {
        if (end > position) {
            out.write(data, position, end - position);
            position = end;
        }
    }
}
