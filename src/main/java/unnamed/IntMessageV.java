/*
 * Defines a message type with three int fields and a default instance that the static block
 * creates and registers with ProtoMessage2. dynamicMethod returns a schema description, a new
 * instance, a builder, the default or a parser for operations 3 to 7, and null for other numbers.
 */
package unnamed;

public final class IntMessageV extends ProtoMessage2 implements ReadableMessage {
    private IntMessageV() {
    }

    public int firstValue;

    public int secondValue;

    public int thirdValue;

    public static final IntMessageV DEFAULT_INSTANCE;

    static {
        // Neither constructor assigns the ints, so all three are 0 in the default.
        IntMessageV instance = new IntMessageV(0);
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(IntMessageV.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        Object info = null;
        // Operation 5 (case 4) returns a new builder over the default, while operation 6 returns
        // the default itself, shared and not copied.
        switch (operation - 1) {
            case 2:
                Object[] structFields = {"", "", ""};
                info = new RawMessageInfo(DEFAULT_INSTANCE, "", structFields);
                break;
            case 3:
                info = new IntMessageV(0);
                break;
            case 4:
                info = new MessageBuilder<>(DEFAULT_INSTANCE);
                break;
            case 5:
                info = IntMessageV.DEFAULT_INSTANCE;
                break;
            case 6:
                info = ProtoMessage2.newParser(IntMessageV.class);
                break;
        }
        return info;
    }

    public IntMessageV(int i) {
    }
}
