package unnamed;

/** The frozen empty repeated int field under the name some messages give it, like {@link ProtoIntArrayList#EMPTY}. */
public final class EmptyIntList extends ProtobufArrayList<Integer> implements ProtoIntList {
    public static final EmptyIntList a_3 = new EmptyIntList();

    private EmptyIntList() {
        super(new java.util.ArrayList<>(0), false);
    }
}
