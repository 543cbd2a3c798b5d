package unnamed;

public final class DeviceInfoRecord extends ProtoMessage2 implements qqu {
    public static final ValueConverter valueConverter = new EnumLookup(3);
    public static final DeviceInfoRecord defaultInstance = new DeviceInfoRecord();
    public String androidVersion_ = "";
    public int bitField0_;
    public String buildId_ = "";
    public DeviceConfig deviceType_;
    public String manufacturer_ = "";
    public ValueList models_ = EmptyValueList.emptyList;
    public String modelName_ = "";
    public long totalStorage_;
    public String lastBackupToken_ = "";

    private DeviceInfoRecord() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", FeatureFilter.FILTER_14, ""};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new DeviceInfoRecord();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(DeviceInfoRecord.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(DeviceInfoRecord.class, defaultInstance);
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<DeviceInfoRecord> {
        Builder() {
            super(DeviceInfoRecord.defaultInstance);
        }
    }

    // Fields that the callers read and write under these names.
    public ProtoList entries = EmptyProtoList.EMPTY;
}
