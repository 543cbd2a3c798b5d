/*
 * Protocol message with no fields. Its shared default is created and registered with ProtoMessage2
 * during class initialization, and dispatchProtoMethod serves the base class's requests by numeric
 * code.
 */
package unnamed;

public final class EmptyProto extends ProtoMessage2 implements MessageOrBuilder {
    public static final EmptyProto DEFAULT_INSTANCE;

    static {
        EmptyProto message = new EmptyProto(0);
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(EmptyProto.class, message);
    }

    private EmptyProto() {
    }

    public EmptyProto(int i) {
    }

    @Override
    protected final Object dispatchProtoMethod(int methodToInvoke, Object arg) {
        // After subtracting one, codes 3 to 7 map to schema info, a new instance, a builder, the
        // default and a parser. For example, 5 hits case 4; other codes return null.
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", (Object[]) null);
            case 3:
                return new EmptyProto(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(EmptyProto.class);
            default:
                return null;
        }
    }
}
