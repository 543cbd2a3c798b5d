package unnamed;

/** The frozen empty repeated int field that {@link IntProtoList} fields start from. */
public final class EmptyIntProtoList {
    public static final IntProtoList EMPTY = ProtoIntArrayList.EMPTY;

    private EmptyIntProtoList() {
    }
}
