package unnamed;

/** The frozen empty repeated field, under another name of {@link ProtobufArrayList}. */
public final class EmptyProtobufList<E> extends ProtobufArrayList<E> {
    public static final EmptyProtobufList a = new EmptyProtobufList<>();

    private EmptyProtobufList() {
        super(new java.util.ArrayList<>(0), false);
    }
}
