package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/** The parse exception under another name; {@code a} says it was raised for an I/O failure. */
public class LegacyParseException extends InvalidProtocolBufferException {
    public boolean a;

    public LegacyParseException(String message) {
        super(message);
    }

    public LegacyParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public LegacyParseException(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
