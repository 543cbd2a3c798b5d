package unnamed;

/** The frozen empty repeated field, under another name of {@link ProtobufArrayList}. */
public final class qfs<E> extends ProtobufArrayList<E> {
    public static final qfs a = new qfs<>();

    private qfs() {
        super(new java.util.ArrayList<>(0), false);
    }
}
