package unnamed;

/** Another name of {@link ProtoBytes}: {@code d} the empty bytes, {@code s} a copy. */
public class qou extends ProtoBytes {
    public static final qou d = new LiteralByteString(new byte[0]);

    protected qou(byte[] bytes) {
        super(bytes);
    }

    public static qou s(byte[] bytes) {
        return (qou) copyFrom(bytes);
    }
}
