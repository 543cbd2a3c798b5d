package unnamed;

/** The info about this device and app that every client-info request carries: device, app, session UUID, locale and network (a oneof, case 6). */
public final class GenericInfo extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final GenericInfo DEFAULT_INSTANCE = new GenericInfo();

    static {
        ProtoMessage2.registerDefaultInstance(GenericInfo.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public DeviceInfoProto deviceInfo;
    public AppInfo appInfo;
    public UuidContainer uuidInfo;
    public LocaleInfo localeInfo;
    public NetworkInfo network;
    public int networkCase;

    private GenericInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new GenericInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(GenericInfo.class);
            default:
                return null;
        }
    }
}
