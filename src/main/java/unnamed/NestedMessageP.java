/*
 * Defines a message type with two ints and two AnyValueMessageQ references, nested and value, plus
 * a default instance created and registered with ProtoMessage2 at class load. dynamicMethod
 * returns a schema description, a new instance, a builder, the default or a parser by operation
 * number, and null for other numbers.
 */
package unnamed;

public final class NestedMessageP extends ProtoMessage2 implements ReadableMessage {
    private NestedMessageP() {
    }

    public int firstValue;

    public int secondValue;

    /**
     * Starts null because neither constructor assigns it, so a read on a new instance can give
     * null.
     */
    public AnyValueMessageQ nested;

    public static final NestedMessageP DEFAULT_INSTANCE;

    static {
        NestedMessageP instance = new NestedMessageP(0);
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(NestedMessageP.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        Object info = null;
        // Case 3 is operation 4: every call makes a new NestedMessageP through the int
        // constructor, with both references null.
        switch (operation - 1) {
            case 2:
                Object[] structFields = {"", "", ""};
                info = new RawMessageInfo(DEFAULT_INSTANCE, "", structFields);
                break;
            case 3:
                info = new NestedMessageP(0);
                break;
            case 4:
                info = new MessageBuilder<>(DEFAULT_INSTANCE);
                break;
            case 5:
                info = NestedMessageP.DEFAULT_INSTANCE;
                break;
            case 6:
                info = ProtoMessage2.newParser(NestedMessageP.class);
                break;
        }
        return info;
    }

    public NestedMessageP(int i) {
    }

    // Fields that the callers read and write under these names.
    public AnyValueMessageQ value;
}
