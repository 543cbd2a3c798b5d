/*
 * Protobuf lite style message with two string fields, name_ and value_, whose single default
 * instance is registered on class load and also exposed as instance; dynamicMethod serves the
 * runtime's requests by operation code.
 */
package unnamed;

public final class VisitedItemProto extends ProtoMessage implements MessageAccessor {
    public static final VisitedItemProto DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Both fields start as empty strings rather than null.
     */
    public String name_ = "";
    public String value_ = "";

    static {
        VisitedItemProto visitedItemProto = new VisitedItemProto();
        DEFAULT_INSTANCE = visitedItemProto;
        ProtoMessage.registerDefault(VisitedItemProto.class, visitedItemProto);
    }

    private VisitedItemProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object o) {
        // Codes are offset by one: i = 3 gives schema info, 4 a new instance, 5 a builder, 6 the
        // default and 7 the parser; other codes give null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", ""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new VisitedItemProto();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.parserFor(VisitedItemProto.class);
            default:
                return null;
        }
    }

    /** The default instance under the name its callers read. */
    public static final VisitedItemProto instance = DEFAULT_INSTANCE;
}
