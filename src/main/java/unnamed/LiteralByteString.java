package unnamed;

/** The last name of {@link ProtoBytes}; every bytes value is made as one, so it is each of the names. */
public final class LiteralByteString extends ByteString {
    public static final LiteralByteString d = new LiteralByteString(new byte[0]);

    LiteralByteString(byte[] bytes) {
        super(bytes);
    }
}
