/*
 * Defines a message type holding an untyped value and an int kind, with one shared default
 * instance built and registered with ProtoMessage2 when the class loads. Its dynamicMethod answers
 * numbered requests with a schema description, a fresh instance, a builder, the default or a
 * parser.
 */
package unnamed;

public final class AnyValueMessageQ extends ProtoMessage2 implements ReadableMessage {
    private AnyValueMessageQ() {
    }

    /**
     * Neither constructor sets it, so it starts null, in the default instance too.
     */
    public Object value;

    public int kind = 0;

    public static final AnyValueMessageQ DEFAULT_INSTANCE;

    static {
        AnyValueMessageQ instance = new AnyValueMessageQ();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(AnyValueMessageQ.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        Object info = null;
        // The switch works on operation minus one: operation 3 gives the schema description, 7 a
        // parser, and numbers with no case, such as 1 or 2, return null.
        switch (operation - 1) {
            case 2:
                Object[] structFields = {"", ""};
                info = new RawMessageInfo(DEFAULT_INSTANCE, "", structFields);
                break;
            case 3:
                info = new AnyValueMessageQ();
                break;
            case 4:
                info = new MessageBuilder<>(DEFAULT_INSTANCE);
                break;
            case 5:
                info = AnyValueMessageQ.DEFAULT_INSTANCE;
                break;
            case 6:
                info = ProtoMessage2.newParser(AnyValueMessageQ.class);
                break;
        }
        return info;
    }
}
