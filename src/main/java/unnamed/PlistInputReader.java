package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An XML property list's bytes with a leading UTF-8 byte order mark left out. */
public final class PlistInputReader extends FilterInputStream {
    private boolean atStart = true;

    public PlistInputReader(InputStream in) {
        super(in.markSupported() ? in : new java.io.BufferedInputStream(in));
    }

    private void skipMark() throws IOException {
        if (!atStart) {
            return;
        }
        atStart = false;
        in.mark(3);
        if (in.read() != 0xEF || in.read() != 0xBB || in.read() != 0xBF) {
            in.reset();
        }
    }

    @Override
    public int read() throws IOException {
        skipMark();
        return in.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        skipMark();
        return in.read(b, off, len);
    }
}
