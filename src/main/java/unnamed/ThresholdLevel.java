/*
 * Message type with an int, two floats and a bit field, its default instance registered at class
 * load; dynamicMethod returns schema info, new instances, a builder, the default or a parser.
 */
package unnamed;

public final class ThresholdLevel extends ProtoMessage2 implements MessageOrBuilder {
    public static final ThresholdLevel DEFAULT_INSTANCE;

    public int count;
    public float weight;
    public float threshold;
    private int bitField0;

    static {
        // Built through the public int constructor, which ignores its argument, so count, weight
        // and threshold start at 0.
        ThresholdLevel level = new ThresholdLevel(0);
        DEFAULT_INSTANCE = level;
        ProtoMessage2.registerDefaultInstance(ThresholdLevel.class, level);
    }

    private ThresholdLevel() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // methodToInvoke 4 maps to case 3, which also uses the int constructor; unmatched codes
        // return null.
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", "", ""}
                );
            case 3:
                return new ThresholdLevel(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(ThresholdLevel.class);
            default:
                return null;
        }
    }

    public ThresholdLevel(int i) {}
}
