/*
 * Message type with two string fields and a bit field, its default instance registered at class
 * load; dynamicMethod returns schema info, a new instance, a builder, the default or a parser.
 */
package unnamed;

public final class SurveyMetadata extends ProtoMessage2 implements MessageOrBuilder {
    public static final SurveyMetadata DEFAULT_INSTANCE;

    private int bitField0;
    /**
     * Both strings start as empty literals, so a fresh instance has no null fields.
     */
    public String key = "";
    public String value = "";

    static {
        SurveyMetadata metadata = new SurveyMetadata();
        DEFAULT_INSTANCE = metadata;
        ProtoMessage2.registerDefaultInstance(SurveyMetadata.class, metadata);
    }

    private SurveyMetadata() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // methodToInvoke 4 maps to case 3 and creates a new message; unmatched codes return null.
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", ""}
                );
            case 3:
                return new SurveyMetadata();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(SurveyMetadata.class);
            default:
                return null;
        }
    }
}
