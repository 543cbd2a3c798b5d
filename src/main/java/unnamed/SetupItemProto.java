/*
 * Protobuf lite style message holding six string fields and a nested VisitedItemProto, backed by a
 * single default instance registered when the class loads; the runtime calls dynamicMethod with an
 * operation code to obtain its schema, new instances, builders, the default or a parser.
 */
package unnamed;

public final class SetupItemProto extends ProtoMessage implements MessageAccessor {
    public static final SetupItemProto DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * String fields start as empty strings, never null, while nested_ starts null.
     */
    public String description_ = "";
    public String id_ = "";
    public String label_ = "";
    public VisitedItemProto nested_;
    public String title_ = "";
    public String url_ = "";

    static {
        SetupItemProto setupItemProto = new SetupItemProto();
        DEFAULT_INSTANCE = setupItemProto;
        ProtoMessage.registerDefault(SetupItemProto.class, setupItemProto);
    }

    private SetupItemProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object o) {
        // Codes are offset by one: i = 3 yields schema info, 4 a fresh instance, 5 a builder, 6
        // the default and 7 the parser; any other code returns null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SetupItemProto();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.parserFor(SetupItemProto.class);
            default:
                return null;
        }
    }
}
