/*
 * Message type with five long fields and a bit field, registered with its default instance at
 * class load; dynamicMethod answers numbered requests for schema info, instances, builders, the
 * default and a parser.
 */
package unnamed;

public final class TimingConfig2 extends ProtoMessage2 implements MessageOrBuilder {
    public static final TimingConfig2 DEFAULT_INSTANCE;

    private int bitField0;
    /**
     * Unlike the zeroed fields elsewhere, every new instance, the default included, starts with 1,
     * 5, 25, 100 and 500 in these fields.
     */
    public long minDelayMs = 1L;
    public long shortIntervalMs = 5L;
    public long mediumIntervalMs = 25L;
    public long longIntervalMs = 100L;
    public long maxIntervalMs = 500L;

    static {
        TimingConfig2 config = new TimingConfig2();
        DEFAULT_INSTANCE = config;
        ProtoMessage2.registerDefaultInstance(TimingConfig2.class, config);
    }

    private TimingConfig2() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // methodToInvoke 6 reaches case 5 and returns the shared default with those values; codes
        // outside 3 to 7 return null.
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", "", "", "", ""}
                );
            case 3:
                return new TimingConfig2();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(TimingConfig2.class);
            default:
                return null;
        }
    }
}
