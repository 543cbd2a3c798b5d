package unnamed;

/**
 * A device entry as the merged builder helpers (ContactsIdMapper) write it: has-bits name 1, title 2,
 * summary 4, version 8, source 16, category 32, vendor 64, model 128, region 256, locale 512,
 * channel 1024, details 2048, settings 4096, token 8192, hidden 16384, status 32768, note 65536,
 * archived 131072; then six repeated fields. (DeviceRecord is another message.)
 */
public final class DeviceRecordProto extends ProtoMessage2 implements MessageOrBuilder {
    public static final DeviceRecordProto defaultInstance = new DeviceRecordProto();
    public int bitField0;
    public String name = "";
    public String title = "";
    public String summary = "";
    public String version = "";
    public String source = "";
    public String category = "";
    public String vendor = "";
    public String model = "";
    public String region = "";
    public String locale = "";
    public String channel = "";
    public DeviceDetails details;
    public GeneratedMessageLite settings;
    public String token = "";
    public boolean hidden;
    public GeneratedMessageLite status;
    public String note = "";
    public boolean archived;
    public ProtoList entries = EmptyProtoList.EMPTY;
    public ProtoList tags = EmptyProtoList.EMPTY;
    public ProtoList aliases = EmptyProtoList.EMPTY;
    public ProtoList values = EmptyProtoList.EMPTY;
    public ProtoList labels = EmptyProtoList.EMPTY;
    public ProtoList keys = EmptyProtoList.EMPTY;

    static {
        registerDefaultInstance(DeviceRecordProto.class, defaultInstance);
    }

    private DeviceRecordProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new DeviceRecordProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return parserFor(DeviceRecordProto.class);
            default:
                return null;
        }
    }
}
