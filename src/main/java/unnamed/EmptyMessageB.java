/*
 * Defines a message type with no fields and one default instance, created and registered with
 * ProtoMessage2 when the class loads. dynamicMethod hands out a schema description, new instances,
 * a builder, the default or a parser, chosen by operation number.
 */
package unnamed;

public final class EmptyMessageB extends ProtoMessage2 implements ReadableMessage {
    private EmptyMessageB() {
    }

    public static final EmptyMessageB DEFAULT_INSTANCE;

    static {
        EmptyMessageB instance = new EmptyMessageB(0);
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(EmptyMessageB.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        Object info = null;
        switch (operation - 1) {
            case 2:
                // With no fields declared, the field array passed here is null rather than an
                // array.
                info = new RawMessageInfo(DEFAULT_INSTANCE, "", null);
                break;
            case 3:
                info = new EmptyMessageB(0);
                break;
            case 4:
                info = new MessageBuilder<>(DEFAULT_INSTANCE);
                break;
            case 5:
                info = EmptyMessageB.DEFAULT_INSTANCE;
                break;
            case 6:
                info = ProtoMessage2.newParser(EmptyMessageB.class);
                break;
        }
        return info;
    }

    /**
     * Ignores its argument and sets nothing; the static block and operation 4 (case 3) both create
     * instances through it.
     */
    public EmptyMessageB(int i) {
    }
}
