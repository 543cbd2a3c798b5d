/*
 * Message type with two int fields and a bit field, its default instance registered at class load;
 * dynamicMethod serves schema info, new instances, builders, the default and a parser.
 */
package unnamed;

public final class RangeConfig2 extends ProtoMessage2 implements MessageOrBuilder {
    public static final RangeConfig2 DEFAULT_INSTANCE;

    public int min;
    public int max;
    private int bitField0;

    static {
        // Built through the public int constructor, whose argument is ignored, so min and max stay
        // 0.
        RangeConfig2 config = new RangeConfig2(0);
        DEFAULT_INSTANCE = config;
        ProtoMessage2.registerDefaultInstance(RangeConfig2.class, config);
    }

    private RangeConfig2() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Shifted by one: methodToInvoke 6 reaches case 5 and returns the shared default; anything
        // outside 3 to 7 yields null.
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", ""}
                );
            case 3:
                return new RangeConfig2(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(RangeConfig2.class);
            default:
                return null;
        }
    }

    public RangeConfig2(int i) {}
}
