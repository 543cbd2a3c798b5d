/*
 * Defines a message type with two ints, a long deviceId, a long timestamp and a
 * ShortNameProtobufList, plus a default instance registered with ProtoMessage2 at class load.
 * TimedMessageO names this class in its own field array. dynamicMethod answers numbered requests
 * with a schema description, a new instance, a builder, the default or a parser.
 */
package unnamed;

public final class TimedMessageN extends ProtoMessage2 implements ReadableMessage {
    private TimedMessageN() {
        // EmptyProtoList.EMPTY_LIST is assigned to a ShortNameProtobufList field, so one shared
        // object serves as the list of every new instance.
        items = EmptyProtoList.EMPTY_LIST;
    }

    public int firstValue;

    public int secondValue;

    public long deviceId;

    public ShortNameProtobufList items;

    public static final TimedMessageN DEFAULT_INSTANCE;

    static {
        TimedMessageN instance = new TimedMessageN();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(TimedMessageN.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        Object info = null;
        switch (operation - 1) {
            case 2:
                // Five entries, one of them the class StringPair.
                Object[] structFields = {"", "", "", "", StringPair.class};
                info = new RawMessageInfo(DEFAULT_INSTANCE, "", structFields);
                break;
            case 3:
                info = new TimedMessageN();
                break;
            case 4:
                info = new MessageBuilder<>(DEFAULT_INSTANCE);
                break;
            case 5:
                info = TimedMessageN.DEFAULT_INSTANCE;
                break;
            case 6:
                info = ProtoMessage2.newParser(TimedMessageN.class);
                break;
        }
        return info;
    }

    // Fields that the callers read and write under these names.
    public long timestamp;
}
