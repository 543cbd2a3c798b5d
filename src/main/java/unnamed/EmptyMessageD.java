/*
 * Defines a message type with no fields and a single default instance that the static block
 * creates and registers with ProtoMessage2. dynamicMethod returns a schema description, a new
 * instance, a builder, the default or a parser, depending on the operation number.
 */
package unnamed;

public final class EmptyMessageD extends ProtoMessage2 implements ReadableMessage {
    private EmptyMessageD() {
    }

    public static final EmptyMessageD DEFAULT_INSTANCE;

    static {
        EmptyMessageD instance = new EmptyMessageD(0);
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(EmptyMessageD.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        Object info = null;
        switch (operation - 1) {
            case 2:
                // No field array is built for this type; null goes in its place.
                info = new RawMessageInfo(DEFAULT_INSTANCE, "", null);
                break;
            case 3:
                // Each call gives a separate instance, unlike case 5, which hands back
                // DEFAULT_INSTANCE.
                info = new EmptyMessageD(0);
                break;
            case 4:
                info = new MessageBuilder<>(DEFAULT_INSTANCE);
                break;
            case 5:
                info = EmptyMessageD.DEFAULT_INSTANCE;
                break;
            case 6:
                info = ProtoMessage2.newParser(EmptyMessageD.class);
                break;
        }
        return info;
    }

    public EmptyMessageD(int i) {
    }
}
