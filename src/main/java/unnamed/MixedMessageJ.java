/*
 * Defines a message type with two ints and two lists, plus a default instance registered with
 * ProtoMessage2 at class load. The private constructor points both lists at
 * EmptyProtoList.EMPTY_LIST, one object shared by every instance it builds. dynamicMethod answers
 * numbered requests, describing fields through an array that names StringPair and
 * A2ADataListValue.
 */
package unnamed;

public final class MixedMessageJ extends ProtoMessage2 implements ReadableMessage {
    private MixedMessageJ() {
        // Both fields receive the same object, so neither list field starts null.
        ProtoList existing = EmptyProtoList.EMPTY_LIST;
        newList = existing;
        a2List = existing;
    }

    public int firstValue;

    public int secondValue;

    public ProtoList newList;

    public ProtoList a2List;

    public static final MixedMessageJ DEFAULT_INSTANCE;

    static {
        MixedMessageJ instance = new MixedMessageJ();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(MixedMessageJ.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        Object info = null;
        switch (operation - 1) {
            case 2:
                // Six entries, two of them class objects, as many as the ProtoList fields.
                Object[] structFields = {"", "", "", StringPair.class, "", A2ADataListValue.class};
                info = new RawMessageInfo(DEFAULT_INSTANCE, "", structFields);
                break;
            case 3:
                info = new MixedMessageJ();
                break;
            case 4:
                info = new MessageBuilder<>(DEFAULT_INSTANCE);
                break;
            case 5:
                info = MixedMessageJ.DEFAULT_INSTANCE;
                break;
            case 6:
                info = ProtoMessage2.newParser(MixedMessageJ.class);
                break;
        }
        return info;
    }
}
