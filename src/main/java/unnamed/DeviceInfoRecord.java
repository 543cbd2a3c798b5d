package unnamed;

public final class DeviceInfoRecord extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ListElementConverter valueConverter = new EnumLookup(3);
    public static final DeviceInfoRecord defaultInstance = new DeviceInfoRecord();
    public String androidVersion_ = "";
    public int bitField0_;
    public String buildId_ = "";
    public ProtocolVersion deviceType_;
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

    /** The feature list's converter under the name the iOS Wi-Fi protocol reads. */
    public static final ListElementConverter VALUE_CONVERTER = valueConverter;

    // The handshake as the iOS Wi-Fi protocol reads it; bitField0_ bits: 1 host name (the app
    // version), 2 user name (the device model), 4 token (the SDK version), 8 timestamp (the free
    // storage), 0x10 region (the account), 0x20 config (the protocol version), 0x40 session id.

    public int getFlags() {
        return bitField0_;
    }

    public String getHostName() {
        return androidVersion_;
    }

    public String getUserName() {
        return modelName_;
    }

    public String getToken() {
        return buildId_;
    }

    public ProtocolVersion getConfig() {
        return deviceType_ == null ? ProtocolVersion.defaultInstance : deviceType_;
    }

    public java.util.List getFeatureValueList() {
        return models_;
    }

    public int getFeatureCount() {
        return models_.size();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<DeviceInfoRecord> {
        Builder() {
            super(DeviceInfoRecord.defaultInstance);
        }

        public Builder setHostName(String value) {
            copyOnWrite();
            instance.androidVersion_ = value;
            instance.bitField0_ |= 1;
            return this;
        }

        public Builder setUserName(String value) {
            copyOnWrite();
            instance.modelName_ = value;
            instance.bitField0_ |= 2;
            return this;
        }

        public Builder setToken(String value) {
            copyOnWrite();
            instance.buildId_ = value;
            instance.bitField0_ |= 4;
            return this;
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            instance.totalStorage_ = value;
            instance.bitField0_ |= 8;
            return this;
        }

        public Builder setRegion(String value) {
            copyOnWrite();
            instance.manufacturer_ = value;
            instance.bitField0_ |= 0x10;
            return this;
        }

        public Builder setConfig(ProtocolVersion value) {
            copyOnWrite();
            instance.deviceType_ = value;
            instance.bitField0_ |= 0x20;
            return this;
        }

        public Builder setSessionId(String value) {
            copyOnWrite();
            instance.lastBackupToken_ = value;
            instance.bitField0_ |= 0x40;
            return this;
        }

        /** Adds a feature's number to the feature list. */
        public Builder addFeatureAfterTrace(PhotoFeatureType value) {
            copyOnWrite();
            if (!instance.models_.isModifiable()) {
                instance.models_ = ProtoMessage2.mutableCopy(instance.models_);
            }
            instance.models_.add(value.getNumber());
            return this;
        }

        public int getFeatureCount() {
            return instance.getFeatureCount();
        }

        public java.util.List getFeatureValueList() {
            return instance.getFeatureValueList();
        }
    }

    // Fields that the callers read and write under these names.
    public ProtoList entries = EmptyProtoList.EMPTY;
}
