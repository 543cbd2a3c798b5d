/*
 * Defines a message type without fields, whose default instance is created and registered with
 * ProtoMessage2 when the class loads. dynamicMethod answers operation numbers with a schema
 * description, a new instance, a builder, the default or a parser, and null otherwise.
 */
package unnamed;

public final class EmptyMessageR extends ProtoMessage2 implements ReadableMessage {
    private EmptyMessageR() {
    }

    public static final EmptyMessageR DEFAULT_INSTANCE;

    static {
        EmptyMessageR instance = new EmptyMessageR(0);
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(EmptyMessageR.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        Object info = null;
        // Operation 5 reaches case 4 and gets a new builder wrapping the default instance on every
        // call.
        switch (operation - 1) {
            case 2:
                info = new RawMessageInfo(DEFAULT_INSTANCE, "", null);
                break;
            case 3:
                info = new EmptyMessageR(0);
                break;
            case 4:
                info = new MessageBuilder<>(DEFAULT_INSTANCE);
                break;
            case 5:
                info = EmptyMessageR.DEFAULT_INSTANCE;
                break;
            case 6:
                info = ProtoMessage2.newParser(EmptyMessageR.class);
                break;
        }
        return info;
    }

    /**
     * Accepts an int it never reads; the static block and operation 4 create instances through it.
     */
    public EmptyMessageR(int i) {
    }
}
