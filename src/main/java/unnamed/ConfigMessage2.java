package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** A message as the code that stores or sends it sees it: its wire form, as bytes or written out. */
public interface ConfigMessage2 extends MessageLite {
    byte[] toByteArray();

    void writeTo(OutputStream out) throws IOException;
}
