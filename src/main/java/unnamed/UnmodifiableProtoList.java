package unnamed;

/** The frozen empty repeated field under another name, like {@link EmptyProtoList}. */
public final class UnmodifiableProtoList<E> extends ProtobufArrayList<E> {
    public static final UnmodifiableProtoList EMPTY = new UnmodifiableProtoList<>();

    private UnmodifiableProtoList() {
        super(new java.util.ArrayList<>(0), false);
    }
}
