package unnamed;

import java.io.IOException;

/** The parse exception under another obfuscated name; {@code a} says it was raised for an I/O failure. */
public class ezh extends qqk {
    public boolean a;

    public ezh(String message) {
        super(message);
    }

    public ezh(String message, Throwable cause) {
        super(message, cause);
    }

    public ezh(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
