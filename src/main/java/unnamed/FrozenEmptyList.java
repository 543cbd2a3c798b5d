package unnamed;

/** The frozen empty repeated field, under another name of {@link ProtobufArrayList}. */
public final class FrozenEmptyList<E> extends ProtobufArrayList<E> {
    public static final FrozenEmptyList a = new FrozenEmptyList<>();

    private FrozenEmptyList() {
        super(new java.util.ArrayList<>(0), false);
    }
}
