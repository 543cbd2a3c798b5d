/*
 * Message with one int field, maxAttempts_, and a presence bitfield; other than its starting value
 * it mirrors ProbeConfig.
 */
package unnamed;

public final class HeartbeatConfig extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final HeartbeatConfig defaultInstance = new HeartbeatConfig();
    public int bitField0_;
    /**
     * Set by the field initialiser, so every instance, including the default one, reads 4 until
     * something writes another value.
     */
    public int maxAttempts_ = 4;

    private HeartbeatConfig() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Arguments 3 to 7 return schema info, new message, builder, default and parser in that
        // order; others return null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", FeatureFilter.FILTER_16};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new HeartbeatConfig();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(HeartbeatConfig.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(HeartbeatConfig.class, defaultInstance);
    }
}
