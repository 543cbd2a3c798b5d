/*
 * Message type holding a repeated list of RangeConfig2, an int count and a bit field, with its
 * default instance registered at class load; dynamicMethod serves schema info, instances,
 * builders, the default and a parser.
 */
package unnamed;

public final class TriggerConfig extends ProtoMessage2 implements MessageOrBuilder {
    public static final TriggerConfig DEFAULT_INSTANCE;

    public ProtoList<RangeConfig2> triggers;
    public int count;
    private int bitField0;

    static {
        TriggerConfig config = new TriggerConfig();
        DEFAULT_INSTANCE = config;
        ProtoMessage2.registerDefaultInstance(TriggerConfig.class, config);
    }

    private TriggerConfig() {
        // Triggers start on the shared empty list and count at 0.
        this.triggers = EmptyProtoList.INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // methodToInvoke 3 reaches case 2, whose schema names RangeConfig2 as the element class;
        // unmatched codes return null.
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", RangeConfig2.class, ""}
                );
            case 3:
                return new TriggerConfig();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(TriggerConfig.class);
            default:
                return null;
        }
    }
}
