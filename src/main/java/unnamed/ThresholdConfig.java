/*
 * Message type holding a repeated list of ThresholdLevel plus two float bounds and a bit field;
 * its default instance is registered at class load, and dynamicMethod serves schema info, new
 * instances, builders, the default and a parser.
 */
package unnamed;

public final class ThresholdConfig extends ProtoMessage2 implements MessageOrBuilder {
    public static final ThresholdConfig DEFAULT_INSTANCE;

    public ProtoList levels;
    public float minValue;
    public float maxValue;
    private int bitField0;

    static {
        ThresholdConfig config = new ThresholdConfig();
        DEFAULT_INSTANCE = config;
        ProtoMessage2.registerDefaultInstance(ThresholdConfig.class, config);
    }

    private ThresholdConfig() {
        // Levels start on the shared empty list; minValue and maxValue start at 0.
        this.levels = EmptyProtoList.INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // methodToInvoke 3 reaches case 2 and returns the schema, whose object array names
        // ThresholdLevel as the element class; codes outside 3 to 7 return null.
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", ThresholdLevel.class, "", ""}
                );
            case 3:
                return new ThresholdConfig();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(ThresholdConfig.class);
            default:
                return null;
        }
    }
}
