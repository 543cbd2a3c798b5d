/*
 * Protocol message holding a DeviceConfigProto, a VisitedItemProto, a name and a private revision.
 * Its default instance is registered with ProtoMessage2 at class load. dispatchProtoMethod serves
 * the base class's requests for schema info, instances, builders, the default and a parser.
 */
package unnamed;

public final class SuggestedActionsProto extends ProtoMessage2 implements MessageOrBuilder {
    public static final SuggestedActionsProto DEFAULT_INSTANCE;

    static {
        SuggestedActionsProto message = new SuggestedActionsProto();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(SuggestedActionsProto.class, message);
    }

    /**
     * settings and actions start null, while name starts as an empty string.
     */
    public DeviceConfigProto settings;
    public VisitedItemProto actions;
    public String name = "";
    private int revision;

    private SuggestedActionsProto() {
    }

    @Override
    protected final Object dispatchProtoMethod(int methodToInvoke, Object arg) {
        // The code is reduced by one: methodToInvoke 6 reaches case 5 and returns the shared
        // default, and codes below 3 or above 7 return null.
        switch (methodToInvoke - 1) {
            case 2:
                Object[] fields = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new SuggestedActionsProto();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(SuggestedActionsProto.class);
            default:
                return null;
        }
    }
}
