package unnamed;

/** Thrown when bytes do not hold a message of the asked type. */
public class ProtoParseException extends InvalidProtoException {

    public ProtoParseException(String message) {
        super(message);
    }

    public ProtoParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
