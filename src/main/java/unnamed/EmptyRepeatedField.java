package unnamed;

/** The frozen empty repeated field, under another name of {@link ProtobufArrayList}. */
public final class EmptyRepeatedField<E> extends ProtobufArrayList<E> {
    public static final EmptyRepeatedField a = new EmptyRepeatedField<>();

    private EmptyRepeatedField() {
        super(new java.util.ArrayList<>(0), false);
    }
}
