/*
 * Defines a message type with three ints and a long deviceId, plus a default instance that the
 * static block creates and registers with ProtoMessage2. dynamicMethod returns a schema
 * description, a new instance, a builder, the default or a parser by operation number.
 */
package unnamed;

public final class TimedMessageT extends ProtoMessage2 implements ReadableMessage {
    private TimedMessageT() {
    }

    public int firstValue;

    public int secondValue;

    public int thirdValue;

    public long deviceId;

    public static final TimedMessageT DEFAULT_INSTANCE;

    static {
        // Built through the int constructor, which sets nothing, so the default has 0 in all four
        // fields.
        TimedMessageT instance = new TimedMessageT(0);
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(TimedMessageT.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        Object info = null;
        switch (operation - 1) {
            case 2:
                // Four entries, the same count as the declared fields.
                Object[] structFields = {"", "", "", ""};
                info = new RawMessageInfo(DEFAULT_INSTANCE, "", structFields);
                break;
            case 3:
                info = new TimedMessageT(0);
                break;
            case 4:
                info = new MessageBuilder<>(DEFAULT_INSTANCE);
                break;
            case 5:
                info = TimedMessageT.DEFAULT_INSTANCE;
                break;
            case 6:
                info = ProtoMessage2.newParser(TimedMessageT.class);
                break;
        }
        return info;
    }

    public TimedMessageT(int i) {
    }
}
