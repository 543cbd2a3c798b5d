/*
 * Message with one int field, retryCount_, and a presence bitfield; apart from its starting value
 * it matches HeartbeatConfig.
 */
package unnamed;

public final class ProbeConfig extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ProbeConfig defaultInstance = new ProbeConfig();
    public int bitField0_;
    /**
     * The initialiser gives every instance 5, the default one included, until another value is
     * written.
     */
    public int retryCount_ = 5;

    private ProbeConfig() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Arguments 3 to 7 return, in order, schema info, new message, builder, default and
        // parser; any other argument returns null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", FeatureFilter.FILTER_15};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ProbeConfig();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ProbeConfig.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(ProbeConfig.class, defaultInstance);
    }
}
