package unnamed;

/** The last name of {@link ProtoBytes}; every bytes value is made as one, so it is each of the names. */
public final class qdk extends ByteString {
    public static final qdk d = new qdk(new byte[0]);

    qdk(byte[] bytes) {
        super(bytes);
    }
}
