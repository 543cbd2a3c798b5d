/*
 * Defines a message type with an int, a long timestamp and a ShortNameProtobufList, with a default
 * instance registered with ProtoMessage2 at class load. dynamicMethod maps operation numbers to a
 * schema description, a new instance, a builder, the default or a parser, and returns null for
 * numbers with no case.
 */
package unnamed;

public final class TimedMessageO extends ProtoMessage2 implements ReadableMessage {
    private TimedMessageO() {
        // Starts as the shared EmptyProtoList.EMPTY_LIST, not null.
        items = EmptyProtoList.EMPTY_LIST;
    }

    public int firstValue;

    public long timestamp;

    public ShortNameProtobufList items;

    public static final TimedMessageO DEFAULT_INSTANCE;

    static {
        TimedMessageO instance = new TimedMessageO();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(TimedMessageO.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        Object info = null;
        switch (operation - 1) {
            case 2:
                // Four entries; the one class entry is TimedMessageN.
                Object[] structFields = {"", "", TimedMessageN.class, ""};
                info = new RawMessageInfo(DEFAULT_INSTANCE, "", structFields);
                break;
            case 3:
                info = new TimedMessageO();
                break;
            case 4:
                info = new MessageBuilder<>(DEFAULT_INSTANCE);
                break;
            case 5:
                info = TimedMessageO.DEFAULT_INSTANCE;
                break;
            case 6:
                info = ProtoMessage2.newParser(TimedMessageO.class);
                break;
        }
        return info;
    }
}
