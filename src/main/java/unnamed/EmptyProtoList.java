package unnamed;

/** The frozen empty list that repeated fields start from, under another name of {@link ProtobufArrayList}. */
public final class EmptyProtoList<E> extends ProtobufArrayList<E> {
    public static final EmptyProtoList EMPTY = new EmptyProtoList<>();
    public static final EmptyProtoList EMPTY_LIST = EMPTY;
    public static final EmptyProtoList INSTANCE = EMPTY;
    public static final EmptyProtoList DEFAULT_INSTANCE = EMPTY;
    public static final EmptyProtoList defaultInstance = EMPTY;
    public static final EmptyProtoList emptyList = EMPTY;

    private EmptyProtoList() {
        super(new java.util.ArrayList<>(0), false);
    }
}
