package unnamed;

/** The apps restored on this device and the config version they were restored under. */
public final class RestoredAppsInfo extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final RestoredAppsInfo defaultInstance = new RestoredAppsInfo();
    public static final RestoredAppsInfo DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(RestoredAppsInfo.class, defaultInstance);
    }

    private RestoredAppsInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new RestoredAppsInfo();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(RestoredAppsInfo.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField0_;
    public ProtoList apps_ = ProtobufArrayList.EMPTY_LIST;
    public long configVersion_;
}
