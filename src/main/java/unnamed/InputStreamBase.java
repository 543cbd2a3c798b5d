package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/** An input stream that hands every call on to the stream it wraps. */
public class InputStreamBase extends FilterInputStream {
    public InputStreamBase(InputStream in) {
        super(in);
    }
}
