/*
 * Message with a kind, a ratio and a DurationProto payload. Its static block creates the default
 * instance and registers it with ProtoMessage2 when the class loads, and dispatch answers
 * ProtoMessage2's requests.
 */
package unnamed;

public final class MetricsMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final MetricsMessage defaultInstance;
    public int kind;
    public double ratio;
    public DurationProto payload;

    static {
        MetricsMessage metricsMessage = new MetricsMessage(0);
        defaultInstance = metricsMessage;
        ProtoMessage2.registerDefaultInstance(MetricsMessage.class, metricsMessage);
    }

    private MetricsMessage() {
    }

    @Override // unnamed.ProtoMessage2
    protected final Object dispatch(int i, Object obj) {
        Object result;
        // Matched on i - 1: 2 gives the message info, 3 a new message, 4 a builder, 5 the default
        // instance, 6 the parser; anything else gets null.
        switch (i - 1) {
            case 2:
                Object[] fieldInfo = {"", "", ""};
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                return new MetricsMessage(0);
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = ProtoMessage2.getParser(MetricsMessage.class);
                break;
            default:
                return null;
        }
        return result;
    }

    public MetricsMessage(int i) {
    }

    /**
     * Static initializers run in text order, so this copies defaultInstance after the static block
     * has set it; placed above that block it would stay null.
     */
    public static final MetricsMessage DEFAULT_INSTANCE = defaultInstance;
}
