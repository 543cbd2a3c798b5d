package unnamed;

/** The frozen empty repeated field, under another name of {@link ProtobufArrayList}. */
public final class qrc<E> extends ProtobufArrayList<E> {
    public static final qrc a = new qrc<>();

    private qrc() {
        super(new java.util.ArrayList<>(0), false);
    }
}
