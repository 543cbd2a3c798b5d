/*
 * Defines a message type with two ints and a NestedMessageZ reference, with a default instance
 * that the static block creates and registers with ProtoMessage2. dynamicMethod maps operations 3
 * to 7 to a schema description, a new instance, a builder, the default and a parser.
 */
package unnamed;

public final class NestedMessageY extends ProtoMessage2 implements ReadableMessage {
    private NestedMessageY() {
    }

    public int firstValue;

    public int secondValue;

    /**
     * Null in every instance these constructors make, the default included.
     */
    public NestedMessageZ nested;

    public static final NestedMessageY DEFAULT_INSTANCE;

    static {
        NestedMessageY instance = new NestedMessageY(0);
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(NestedMessageY.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        Object info = null;
        switch (operation - 1) {
            case 2:
                // Three entries, the same count as the declared fields.
                Object[] structFields = {"", "", ""};
                info = new RawMessageInfo(DEFAULT_INSTANCE, "", structFields);
                break;
            case 3:
                info = new NestedMessageY(0);
                break;
            case 4:
                info = new MessageBuilder<>(DEFAULT_INSTANCE);
                break;
            case 5:
                info = NestedMessageY.DEFAULT_INSTANCE;
                break;
            case 6:
                info = ProtoMessage2.newParser(NestedMessageY.class);
                break;
        }
        return info;
    }

    public NestedMessageY(int i) {
    }
}
