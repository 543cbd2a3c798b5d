package unnamed;

/**
 * What the target learns of the source device in the handshake, for the migration log: each field
 * has its presence bit in flags (1 model, 2 manufacturer, 4 OS version, 8 GMS core version,
 * 0x10 internet, 0x20 Wi-Fi frequency, 0x40 server tokens).
 */
public final class SourceDeviceInfo extends ProtoMessage2 implements MessageOrBuilder {
    public static final SourceDeviceInfo DEFAULT_INSTANCE;
    public int flags;
    public String deviceModel = "";
    public String manufacturer = "";
    public int osVersion;
    public int gmsCoreVersion;
    public boolean internetConnected;
    public int wifiFrequency;
    public String serverTokens = "";

    static {
        SourceDeviceInfo message = new SourceDeviceInfo();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(SourceDeviceInfo.class, message);
    }

    private SourceDeviceInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3:
                return new SourceDeviceInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(SourceDeviceInfo.class);
            default:
                return null;
        }
    }
}
