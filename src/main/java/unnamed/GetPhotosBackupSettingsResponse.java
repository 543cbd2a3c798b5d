/*
 * A message with an account key, an enabled flag and presence bits, read only through its public
 * fields. dynamicMethod uses the shared i - 1 dispatch, and builder() starts from the default
 * instance.
 */
package unnamed;

public final class GetPhotosBackupSettingsResponse extends ProtoMessage2 implements ProtoMessageOrBuilder {
    /**
     * Created before the static block, since static initializers run in source order and
     * registration needs a non-null instance.
     */
    public static final GetPhotosBackupSettingsResponse defaultInstance = new GetPhotosBackupSettingsResponse(0);
    /**
     * An unset account_ stays null, and no getter here substitutes a default for it.
     */
    public DeviceAccountKey account_;
    public int bitField0_;
    public boolean enabled_;

    static {
        ProtoMessage2.registerDefaultInstance(GetPhotosBackupSettingsResponse.class, defaultInstance);
    }

    private GetPhotosBackupSettingsResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new GetPhotosBackupSettingsResponse(0);
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(GetPhotosBackupSettingsResponse.class);
            default:
                return null;
        }
    }

    public GetPhotosBackupSettingsResponse(int i) {
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        // Each call returns a new builder, so no builder is shared between callers.
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<GetPhotosBackupSettingsResponse> {
        Builder() {
            super(GetPhotosBackupSettingsResponse.defaultInstance);
        }
    }
}
