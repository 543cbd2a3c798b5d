package unnamed;

/**
 * The Photos backup settings that Restore keeps when backup is turned on during setup, until Photos
 * takes them over: whether backup is on, for which account, the audit token of the consent, the
 * backup mode, when they were stored and the Restore version that stored them. The default
 * instance means nothing is stored.
 */
public final class PhotosSettingsSnapshot extends ProtoMessage2 implements MessageOrBuilder {
    public static final PhotosSettingsSnapshot DEFAULT_INSTANCE;

    static {
        PhotosSettingsSnapshot instance = new PhotosSettingsSnapshot();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(PhotosSettingsSnapshot.class, instance);
    }

    private PhotosSettingsSnapshot() {
    }

    public int bitField0;
    public boolean enabled;
    public AccountSettings account;
    public AuditToken auditToken;
    public int mode;
    public Object updateTime;
    public long restoreVersionCode;

    public AccountSettings getAccount() {
        return account == null ? AccountSettings.DEFAULT_INSTANCE : account;
    }

    public AuditToken getAuditToken() {
        return auditToken == null ? AuditToken.DEFAULT_INSTANCE : auditToken;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new PhotosSettingsSnapshot();
            case 4 -> new Builder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.newParser(PhotosSettingsSnapshot.class);
            default -> null;
        };
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<PhotosSettingsSnapshot> {
        Builder() {
            super(PhotosSettingsSnapshot.DEFAULT_INSTANCE);
        }

        public boolean getEnabled() {
            return instance.enabled;
        }

        public void setEnabled(boolean value) {
            copyOnWrite();
            instance.enabled = value;
            instance.bitField0 |= 1;
        }

        public Builder setAccount(AccountSettings value) {
            copyOnWrite();
            instance.account = value;
            instance.bitField0 |= 2;
            return this;
        }

        public Builder setAuditToken(AuditToken value) {
            copyOnWrite();
            instance.auditToken = value;
            instance.bitField0 |= 4;
            return this;
        }

        public Builder setMode(int value) {
            copyOnWrite();
            instance.mode = value;
            instance.bitField0 |= 8;
            return this;
        }

        public Builder setUpdateTime(Object value) {
            copyOnWrite();
            instance.updateTime = value;
            instance.bitField0 |= 16;
            return this;
        }

        public Builder setRestoreVersionCode(int value) {
            copyOnWrite();
            instance.restoreVersionCode = value;
            instance.bitField0 |= 32;
            return this;
        }
    }
}
