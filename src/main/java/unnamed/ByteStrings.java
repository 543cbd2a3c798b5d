package unnamed;

/** The frozen empty value that messages give their bytes-or-list fields at first, like {@link EmptyRepeatedField}. */
public final class ByteStrings<E> extends ProtobufArrayList<E> {
    public static final ByteStrings a = new ByteStrings<>();

    private ByteStrings() {
        super(new java.util.ArrayList<>(0), false);
    }
}
