/*
 * Lite protobuf-style message holding a restore's mode, status and type as enum numbers, plus a
 * device id string. One shared default instance is registered at class load.
 */
package unnamed;

public final class RestoreInfo
        extends ProtoMessage2
        implements MessageOrBuilder {
    public static final RestoreInfo DEFAULT_INSTANCE;
    public int mode_;
    public int status_;
    public int type_;
    public String deviceId_ = "";

    static {
        RestoreInfo defaultInstance = new RestoreInfo();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens in the static initializer, so the default exists before any builder
        // or parser asks for it.
        ProtoMessage2.registerDefaultInstance(RestoreInfo.class, defaultInstance);
    }

    private RestoreInfo() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object other) {
        // Shifts method down by one, then dispatches. Method 3 returns message info, 4 a new empty
        // message, 5 a builder on the default, 6 the default itself, and 7 a parser; any other
        // value returns null.
        int index = method - 1;
        switch (index) {
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                RestoreInfo defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new RestoreInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(RestoreInfo.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public ProtoList extras = EmptyProtoList.EMPTY;
    /** The source device, as the restore's callers record it. */
    public SourceOsInfo device;
    /** The setup wizard lifecycle the source device reported. */
    public SuwLifecycleInfo suwLifecycleInfo;
}
