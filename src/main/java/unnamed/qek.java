package unnamed;

/** The frozen empty repeated field, under another name of {@link ProtobufArrayList}. */
public final class qek<E> extends ProtobufArrayList<E> {
    public static final qek a = new qek<>();

    private qek() {
        super(new java.util.ArrayList<>(0), false);
    }
}
