package unnamed;

/** Another name of {@link ProtoBytes}; {@code d} is the empty value. */
public class ByteBlob extends FileIdentifier {
    public static final ByteBlob d = new LiteralByteString(new byte[0]);

    protected ByteBlob(byte[] bytes) {
        super(bytes);
    }
}
