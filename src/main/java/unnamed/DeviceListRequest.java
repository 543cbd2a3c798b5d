package unnamed;

/**
 * The request for the account's backed-up devices (and, with options, the key vault). setBits marks
 * the fields that are set: 1 startTimeMillis, 2 androidId, 0x10 authToken, 0x1000 options.
 */
public final class DeviceListRequest extends ProtoMessage2 implements MessageOrBuilder {
    public static final DeviceListRequest DEFAULT_INSTANCE;
    public int setBits;
    public long startTimeMillis;
    public long androidId;
    public String authToken = "";
    public DeviceListOptions options;

    static {
        DeviceListRequest message = new DeviceListRequest();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(DeviceListRequest.class, message);
    }

    private DeviceListRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new DeviceListRequest();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(DeviceListRequest.class);
            default:
                return null;
        }
    }
}
