package unnamed;

/** Another name of {@link ProtoBytes}, with the factory names its callers use. */
public class FileIdentifier extends qou {
    public static final FileIdentifier EMPTY = new LiteralByteString(new byte[0]);
    public static final FileIdentifier DEFAULT = EMPTY;
    public static final FileIdentifier DEFAULT_INSTANCE = EMPTY;

    protected FileIdentifier(byte[] bytes) {
        super(bytes);
    }

    public static FileIdentifier copyFrom(byte[] bytes) {
        return (FileIdentifier) ProtoBytes.copyFrom(bytes);
    }

    public static FileIdentifier wrap(byte[] bytes) {
        return copyFrom(bytes);
    }

    public static FileIdentifier fromString(String text) {
        return (FileIdentifier) ProtoBytes.copyFromUtf8(text);
    }

    public final byte[] toBytes() {
        return toByteArray();
    }
}
