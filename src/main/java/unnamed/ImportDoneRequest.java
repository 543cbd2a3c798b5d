package unnamed;

/**
 * What a system-app importer sends to the system app when the import of one data type is done:
 * the session, the status number it derives from how the import ended, and the data type.
 */
public final class ImportDoneRequest extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ImportDoneRequest defaultInstance = new ImportDoneRequest();
    public static final ImportDoneRequest DEFAULT_INSTANCE = defaultInstance;
    /** Bits: 0x1 sessionId, 0x2 status, 0x4 dataType. */
    public int bitField0_;
    public qou sessionId;
    public int status;
    public int dataType;

    static {
        ProtoMessage2.registerDefaultInstance(ImportDoneRequest.class, defaultInstance);
    }

    private ImportDoneRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ImportDoneRequest();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ImportDoneRequest.class);
            default:
                return null;
        }
    }

    public boolean hasSessionId() {
        return (bitField0_ & 1) != 0;
    }

    /** The data type as the enum it was set from. */
    public SystemAppItemType getResultCode() {
        SystemAppItemType type = SystemAppItemType.forNumber(dataType);
        return type == null ? SystemAppItemType.UNRECOGNIZED : type;
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<ImportDoneRequest> {
        Builder() {
            super(ImportDoneRequest.defaultInstance);
        }

        public Builder setSessionId(qou value) {
            copyOnWrite();
            instance.sessionId = value;
            instance.bitField0_ |= 1;
            return this;
        }

        public Builder setOperationValue(int value) {
            copyOnWrite();
            instance.status = value;
            instance.bitField0_ |= 2;
            return this;
        }

        public Builder setDataType(SystemAppItemType value) {
            copyOnWrite();
            instance.dataType = value.getNumber();
            instance.bitField0_ |= 4;
            return this;
        }
    }
}
