package unnamed;

/** The frozen empty repeated int field under the name some messages give it, like {@link ProtoIntArrayList#EMPTY}. */
public final class qfe extends ProtobufArrayList<Integer> implements ProtoIntList {
    public static final qfe a_3 = new qfe();

    private qfe() {
        super(new java.util.ArrayList<>(0), false);
    }
}
