package unnamed;

/** The backups consented to on the opt-in screen: the account consent and whether the backup setting is on. */
public final class ConsentedBackups extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ConsentedBackups defaultInstance = new ConsentedBackups();
    public static final ConsentedBackups DEFAULT_INSTANCE = defaultInstance;
    public int presenceBits;
    public AccountConsentResult accountConsent;
    public boolean backupSettingOn;
    public PhotosConsentResult photosConsent;
    public DeviceConsentResult deviceConsent;
    public int consentType;

    static {
        ProtoMessage2.registerDefaultInstance(ConsentedBackups.class, defaultInstance);
    }

    private ConsentedBackups() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ConsentedBackups();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ConsentedBackups.class);
            default:
                return null;
        }
    }
}
