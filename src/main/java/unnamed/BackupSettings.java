/*
 * Message with four ints and a boolean, all starting at 0 or false. Its dynamicMethod dispatch and
 * default-instance registration follow this package's common pattern.
 */
package unnamed;

public final class BackupSettings extends ProtoMessage2 implements MessageLiteOrBuilder {
    public int mode;
    public int source;
    public boolean enabled;
    public int retries;
    public int interval;

    private BackupSettings() {
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 2:
                // Three FieldTypes verifier objects sit among the string entries; keep their
                // positions if entries are added or reordered.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", FieldTypes.backupSourceVerifier, "", "", FieldTypes.backupRetriesVerifier, "", FieldTypes.backupIntervalVerifier});
            case 3:
                return new BackupSettings(0);
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(BackupSettings.class);
            default:
                return null;
        }
    }

    public static final BackupSettings defaultInstance = new BackupSettings(0);

    static {
        ProtoMessage2.registerDefaultInstance(BackupSettings.class, defaultInstance);
    }

    /**
     * The argument is unused; both case 3 and defaultInstance are built through here, so all five
     * fields start at 0 or false.
     */
    public BackupSettings(int i) {
    }
}
