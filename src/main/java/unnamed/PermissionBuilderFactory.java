package unnamed;

/**
 * The photos backup service's call descriptors that {@link PhotosBackupStub} builds on first use
 * and keeps here; the stub locks on this class while it builds one. It also builds the photos
 * opt-in messages that an opt-in record carries.
 */
public final class PermissionBuilderFactory {
    private PermissionBuilderFactory() {}

    public static volatile MethodDescriptor disableBackupMethod;
    public static volatile MethodDescriptor enableBackupMethod;
    public static volatile MethodDescriptor getPhotosStatusMethod;

    /** Sets a photos opt-in state's settings (its first field). */
    public static void setPhotosOptInSettings(OptInSettings settings, MessageBuilder builder) {
        settings.getClass();
        builder.s();
        PhotosOptInState state = (PhotosOptInState) builder.b;
        state.settings_ = settings;
        state.stateCode_ |= 1;
    }

    public static PhotosOptInState buildPhotosOptInState(MessageBuilder builder) {
        return (PhotosOptInState) builder.p();
    }

    public static PhotosConsentConfig buildPhotosConsentConfig(MessageBuilder builder) {
        return (PhotosConsentConfig) builder.p();
    }

    /** Sets the photos backup request's client info platform (presence bit 2). */
    public static void setPlatform(PlatformType platform, MessageBuilder builder) {
        builder.s();
        ClientVersionInfo info = (ClientVersionInfo) builder.b;
        info.platform = platform.getNumber();
        info.flags |= 2;
    }

    /** Sets the client info's id, the number the request's caller gave (presence bit 1). */
    public static void setId(int id, MessageBuilder builder) {
        builder.s();
        ClientVersionInfo info = (ClientVersionInfo) builder.b;
        info.protocol = id;
        info.flags |= 1;
    }

    public static ClientVersionInfo build(MessageBuilder builder) {
        return (ClientVersionInfo) builder.p();
    }
}
