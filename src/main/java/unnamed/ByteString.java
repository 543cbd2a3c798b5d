package unnamed;

/** Another name of {@link ProtoBytes}. */
public class ByteString extends ByteBlob {
    public static final ByteString EMPTY = new LiteralByteString(new byte[0]);

    protected ByteString(byte[] bytes) {
        super(bytes);
    }

    public static ByteString copyFrom(byte[] bytes) {
        return (ByteString) ProtoBytes.copyFrom(bytes);
    }

    public static ByteString copyFromUtf8(String text) {
        return (ByteString) ProtoBytes.copyFromUtf8(text);
    }
}
