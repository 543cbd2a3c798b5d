/*
 * Protobuf-lite message with a bit field, a nested RequestHeaderProto host, an int flags value, a
 * long count and an ssid string, plus a public int type. It registers a shared default instance,
 * and its a method answers runtime selectors with five-entry schema info, instances, a builder,
 * the default or the K result.
 */
package unnamed;

public final class NetworkInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final NetworkInfo DEFAULT_INSTANCE = new NetworkInfo();
    public int bitField0_;
    /**
     * Null until assigned; readers must check before using it.
     */
    public RequestHeaderProto host_;
    public int flags_;
    public long count_;
    /**
     * Empty string, not null, in a fresh message.
     */
    public String ssid_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(NetworkInfo.class, DEFAULT_INSTANCE);
    }

    private NetworkInfo() {
    }

    // Dispatch on the runtime's method selector, which is offset by one.
    @Override
    protected final Object a(int method, Object arg) {
        // Selector 3 maps to case 2 and builds the schema info.
        switch (method - 1) {
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NetworkInfo();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(NetworkInfo.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int type;
}
