/*
 * Defines a message type with no fields, plus a default instance created and registered with
 * ProtoMessage2 at class load. dynamicMethod maps operation numbers 3 to 7 to a schema
 * description, a new instance, a builder, the default and a parser.
 */
package unnamed;

public final class EmptyMessageC extends ProtoMessage2 implements ReadableMessage {
    private EmptyMessageC() {
    }

    public static final EmptyMessageC DEFAULT_INSTANCE;

    static {
        EmptyMessageC instance = new EmptyMessageC(0);
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(EmptyMessageC.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        Object info = null;
        // Subtracting one shifts the cases: operation 6 lands on case 5 and returns the shared
        // default itself, not a copy.
        switch (operation - 1) {
            case 2:
                info = new RawMessageInfo(DEFAULT_INSTANCE, "", null);
                break;
            case 3:
                info = new EmptyMessageC(0);
                break;
            case 4:
                info = new MessageBuilder<>(DEFAULT_INSTANCE);
                break;
            case 5:
                info = EmptyMessageC.DEFAULT_INSTANCE;
                break;
            case 6:
                info = ProtoMessage2.newParser(EmptyMessageC.class);
                break;
        }
        return info;
    }

    /**
     * The int argument is unused; this constructor and the private one each yield an instance with
     * no state.
     */
    public EmptyMessageC(int i) {
    }
}
