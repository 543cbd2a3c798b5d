/*
 * A message with an account key, an enabled flag, an extras map, a mode and backup settings.
 * dynamicMethod uses the shared i - 1 dispatch (2 info, 3 instance, 4 builder, 5 default, 6
 * parser, otherwise null), and builder() starts from the default instance.
 */
package unnamed;

public final class GetAndClearOptInBackupSettingsResponse extends ProtoMessage2 implements ProtoMessageOrBuilder {
    /**
     * Constructed before the static block, because static initializers run in source order and
     * registration needs this instance.
     */
    public static final GetAndClearOptInBackupSettingsResponse defaultInstance = new GetAndClearOptInBackupSettingsResponse(0);
    public DeviceAccountKey account_;
    public int bitField0_;
    /**
     * Written by PhotosBackupMethods.setEnabled, which also sets bit value 1 in bitField0_, so a
     * false value still counts as set.
     */
    public boolean enabled_;
    public ExtrasMap extras_;
    public int mode_;
    public BackupSettings settings_;

    static {
        ProtoMessage2.registerDefaultInstance(GetAndClearOptInBackupSettingsResponse.class, defaultInstance);
    }

    private GetAndClearOptInBackupSettingsResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new GetAndClearOptInBackupSettingsResponse(0);
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(GetAndClearOptInBackupSettingsResponse.class);
            default:
                return null;
        }
    }

    public GetAndClearOptInBackupSettingsResponse(int i) {
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<GetAndClearOptInBackupSettingsResponse> {
        Builder() {
            super(GetAndClearOptInBackupSettingsResponse.defaultInstance);
        }
    }
}
