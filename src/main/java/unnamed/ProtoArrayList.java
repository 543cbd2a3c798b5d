package unnamed;

/** The frozen empty repeated field, under another name of {@link ProtobufArrayList}. */
public final class ProtoArrayList<E> extends ProtobufArrayList<E> {
    public static final ProtoArrayList EMPTY = new ProtoArrayList<>();

    private ProtoArrayList() {
        super(new java.util.ArrayList<>(0), false);
    }
}
