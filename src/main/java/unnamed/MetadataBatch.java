/*
 * Message type holding a repeated list whose element type is SurveyMetadata, with one shared
 * default instance registered when the class loads; dynamicMethod answers numbered requests for
 * schema info, a new instance, a builder, the default or a parser.
 */
package unnamed;

public final class MetadataBatch extends ProtoMessage2 implements MessageOrBuilder {
    public static final MetadataBatch DEFAULT_INSTANCE;

    public ProtoList entries;

    static {
        MetadataBatch batch = new MetadataBatch();
        DEFAULT_INSTANCE = batch;
        ProtoMessage2.registerDefaultInstance(MetadataBatch.class, batch);
    }

    private MetadataBatch() {
        // New instances start on the shared empty list, so entries is non-null before anything is
        // added.
        this.entries = EmptyProtoList.INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // The code is shifted down by one, so methodToInvoke 4 hits case 3 and builds a new
        // instance; codes outside 3 to 7 return null.
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", SurveyMetadata.class}
                );
            case 3:
                return new MetadataBatch();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(MetadataBatch.class);
            default:
                return null;
        }
    }
}
