/*
 * Protocol message with no fields. Its default instance is registered with ProtoMessage2 at class
 * load, and dispatchProtoMethod maps numeric codes to schema info, new instances, a builder, the
 * default or a parser.
 */
package unnamed;

public final class PlaceholderProto extends ProtoMessage2 implements MessageOrBuilder {
    public static final PlaceholderProto DEFAULT_INSTANCE;

    static {
        PlaceholderProto message = new PlaceholderProto(0);
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(PlaceholderProto.class, message);
    }

    private PlaceholderProto() {
    }

    public PlaceholderProto(int i) {
    }

    @Override
    protected final Object dispatchProtoMethod(int methodToInvoke, Object arg) {
        // One is subtracted first, so methodToInvoke 3 gives schema info, 4 a new instance, 5 a
        // builder, 6 the default and 7 the parser. Any other code returns null.
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", (Object[]) null);
            case 3:
                return new PlaceholderProto(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(PlaceholderProto.class);
            default:
                return null;
        }
    }
}
