/*
 * Protocol message with a public enabled flag and a private revision. Its default instance is
 * registered with ProtoMessage2 when the class loads, and dispatchProtoMethod returns schema info,
 * instances, builders, the default or a parser for the base class.
 */
package unnamed;

public final class FlagsProto extends ProtoMessage2 implements MessageOrBuilder {
    public static final FlagsProto DEFAULT_INSTANCE;

    static {
        FlagsProto message = new FlagsProto(0);
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(FlagsProto.class, message);
    }

    public boolean enabled;
    private int revision;

    private FlagsProto() {
    }

    public FlagsProto(int i) {
    }

    @Override
    protected final Object dispatchProtoMethod(int methodToInvoke, Object arg) {
        // Codes are shifted by one: methodToInvoke 7 hits case 6 and returns the parser, while 1
        // or 2 fall to default and return null.
        switch (methodToInvoke - 1) {
            case 2:
                Object[] fields = {"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new FlagsProto(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(FlagsProto.class);
            default:
                return null;
        }
    }
}
