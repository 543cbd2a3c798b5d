package unnamed;

import java.io.IOException;

/**
 * The parse exception under the name the inlined parse code catches; {@code fromInputStream} says
 * it was raised while reading a stream.
 */
public class InvalidProtoException extends LegacyParseException {
    public boolean fromInputStream;

    public InvalidProtoException(String message) {
        super(message);
    }

    public InvalidProtoException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidProtoException(IOException cause) {
        super(cause);
    }

    public InvalidProtoException(Throwable cause) {
        super(String.valueOf(cause.getMessage()), cause);
    }
}
