package unnamed;

/** The parse exception under its obfuscated name: bytes that are not a message of the asked type. */
public class qqk extends com.google.protobuf.InvalidProtocolBufferException {

    public qqk(String message) {
        super(message);
    }

    public qqk(String message, Throwable cause) {
        super(message, cause);
    }
}
