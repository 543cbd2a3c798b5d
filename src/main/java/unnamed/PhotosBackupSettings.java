package unnamed;

/**
 * The Photos app's backup settings, as its backup service's GetPhotosStatus call answers them:
 * whether backup is on and, when it is, the account it backs up to (its name and device id).
 */
public final class PhotosBackupSettings extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final PhotosBackupSettings defaultInstance = new PhotosBackupSettings();
    public static final PhotosBackupSettings DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public boolean isEnabled;
    public DeviceAccountKey accountIdentity;

    static {
        ProtoMessage2.registerDefaultInstance(PhotosBackupSettings.class, defaultInstance);
    }

    private PhotosBackupSettings() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new PhotosBackupSettings();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(PhotosBackupSettings.class);
            default:
                return null;
        }
    }

    /** The account backed up to, or the empty key when none is set. */
    public DeviceAccountKey getAccountIdentity() {
        return accountIdentity == null ? DeviceAccountKey.DEFAULT_INSTANCE : accountIdentity;
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<PhotosBackupSettings> {
        Builder() {
            super(PhotosBackupSettings.defaultInstance);
        }

        public Builder setIsEnabled(boolean value) {
            copyOnWrite();
            instance.isEnabled = value;
            instance.bitField0 |= 1;
            return this;
        }
    }
}
