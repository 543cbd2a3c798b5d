/*
 * Protocol message holding two repeated fields, primaryList and secondaryList. Its default
 * instance is registered with ProtoMessage2 when the class loads. dispatchProtoMethod provides
 * schema info, fresh instances, builders, the default and a parser on request by code.
 */
package unnamed;

public final class SetupRequestProto extends ProtoMessage2 implements MessageOrBuilder {
    public static final SetupRequestProto DEFAULT_INSTANCE;

    static {
        SetupRequestProto message = new SetupRequestProto();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(SetupRequestProto.class, message);
    }

    public ProtoList primaryList;
    public ProtoList secondaryList;

    private SetupRequestProto() {
        // Both lists start as the single shared EmptyProtoList.EMPTY, so a new message reads as
        // two empty lists rather than nulls.
        ProtoList emptyProtoList = EmptyProtoList.EMPTY;
        primaryList = emptyProtoList;
        secondaryList = emptyProtoList;
    }

    @Override
    protected final Object dispatchProtoMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 2:
                // The field table carries the SuggestedActionsProto and SecondaryItemProto classes
                // beside the entries for the two lists.
                Object[] fields = {"", SuggestedActionsProto.class, "", SecondaryItemProto.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new SetupRequestProto();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(SetupRequestProto.class);
            default:
                return null;
        }
    }
}
