package unnamed;

public final class OptInRecord extends ProtoMessage implements MessageView {
    public static final OptInRecord DEFAULT_INSTANCE = new OptInRecord();
    public Object payload_;
    public int version_ = 0;

    static {
        ProtoMessage.registerDefault(OptInRecord.class, DEFAULT_INSTANCE);
    }

    private OptInRecord() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1) {
        switch (method - 1) {
            case 2:
                Object[] objects = {"", "", PhotosOptInState.class, PhotosConsentConfig.class, OptInRequest.class};
                return new RawLayoutInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new OptInRecord();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.newParser(OptInRecord.class);
            default:
                return null;
        }
    }

    public static final OptInRecord a = DEFAULT_INSTANCE;

    /**
     * Which opt-in the payload holds (version_ is the case number): 1 the device-data toggle
     * state, 2 the wavepool consent config.
     */
    public final int getOptInTypeCase() {
        return version_;
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<OptInRecord> {
        Builder() {
            super(OptInRecord.DEFAULT_INSTANCE);
        }
    }
}
