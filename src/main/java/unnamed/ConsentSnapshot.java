/*
 * Groups ten messages from this package, among them toggle state, consent flags, device data,
 * range, account sync, settings, migration, backup and photos status, plus an int bitField0, into
 * a single message. It is registered like the others and also offers a static builder() whose
 * Builder starts from defaultInstance.
 */
package unnamed;

public final class ConsentSnapshot extends ProtoMessage2 implements MessageLiteOrBuilder {
    /**
     * This field is public and is the one primitive field; every other field here is a message
     * reference.
     */
    public int bitField0;
    public ToggleState2 optIn;
    public ConsentFlags flags;
    public DeviceDataRecord photos;
    public RangeSpec range;
    public DeviceDataUpdate deviceData;
    public AccountSyncStatus accountSync;
    public SettingsUpdate settings;
    public MigrationState3 migration;
    public BackupSettings backup;
    public PhotosStatus account;

    private ConsentSnapshot() {
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 2:
                // The entry list holds only strings, with no class object or verifier.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new ConsentSnapshot(0);
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(ConsentSnapshot.class);
            default:
                return null;
        }
    }

    public static final ConsentSnapshot defaultInstance = new ConsentSnapshot(0);

    static {
        ProtoMessage2.registerDefaultInstance(ConsentSnapshot.class, defaultInstance);
    }

    /**
     * The argument is ignored, and nothing is assigned, so all ten nested messages start null;
     * code reading them must handle null.
     */
    public ConsentSnapshot(int i) {
    }

    public static final ConsentSnapshot DEFAULT_INSTANCE = defaultInstance;

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        // Each call returns a separate Builder.
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<ConsentSnapshot> {
        Builder() {
            // Reading defaultInstance here means the class's static setup and registration have
            // already run when the base builder receives it.
            super(ConsentSnapshot.defaultInstance);
        }
    }
}
