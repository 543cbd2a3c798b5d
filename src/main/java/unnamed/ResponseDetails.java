/*
 * Message type with three string fields and a bit field, its single default instance registered at
 * class load; dynamicMethod returns schema info, new instances, a builder, the default or a
 * parser.
 */
package unnamed;

public final class ResponseDetails extends ProtoMessage2 implements MessageOrBuilder {
    public static final ResponseDetails DEFAULT_INSTANCE;

    private int bitField0;
    /**
     * The string fields start as empty literals, not null, so readers of a fresh instance never
     * see null here.
     */
    public String questionId = "";
    public String answerText = "";
    public String locale = "";

    static {
        ResponseDetails details = new ResponseDetails();
        DEFAULT_INSTANCE = details;
        ProtoMessage2.registerDefaultInstance(ResponseDetails.class, details);
    }

    private ResponseDetails() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Case 2 (methodToInvoke 3) returns the schema object naming four entries; unmatched codes
        // fall to default and return null.
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", "", ""}
                );
            case 3:
                return new ResponseDetails();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(ResponseDetails.class);
            default:
                return null;
        }
    }
}
