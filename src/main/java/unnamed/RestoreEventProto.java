package unnamed;

/**
 * A restore metrics event, as its writers fill it: the copy choice (mode, transport, estimates),
 * the backup-consent outcome (flavor, stage, action, flow, adopt strategy, failure, device), a
 * start or end event, an error, a timestamp. Its callers name the has-bits word in several ways;
 * each name is its own field here.
 */
public final class RestoreEventProto extends ProtoMessage2 implements MessageOrBuilder {
    public static final RestoreEventProto defaultInstance = new RestoreEventProto();
    public static final RestoreEventProto DEFAULT_INSTANCE = defaultInstance;

    public int bitField;
    public int bitField0_;
    public int bits;
    public int presenceBits;
    public int mode;
    public int transport;
    public long estimatedTime;
    public long throughput;
    public long duration;
    public long predictedTime;
    public int flavor;
    public int stage;
    public int action;
    public int flow;
    public int adoptStrategy;
    public int failureReason;
    public long deviceId;
    public int eventType;
    public int eventCase;
    public ProtoMessage2 error;
    public ProtoMessage2 startEvent;
    public ProtoMessage2 endEvent;
    public long timestamp;

    static {
        ProtoMessage2.registerDefaultInstance(RestoreEventProto.class, defaultInstance);
    }

    private RestoreEventProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[0]);
            case 3:
                return new RestoreEventProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(RestoreEventProto.class);
            default:
                return null;
        }
    }
}
