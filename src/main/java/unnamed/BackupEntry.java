/*
 * Message type with five int fields and no list. The static block builds its single default, and
 * a(int, Object) returns that default, a builder over it, a new instance or a RawMessageInfo,
 * chosen by method minus one.
 */
package unnamed;

public final class BackupEntry
        extends
        qej
        implements
        MessageLiteOrBuilder {
    public static final BackupEntry DEFAULT_INSTANCE;

    public int kind_;

    public int checksum_;

    public int id_;

    public int revision_;

    public int size_;

    static {
        BackupEntry defaultInstance = new BackupEntry(0);
        DEFAULT_INSTANCE = defaultInstance;
        qej.O(BackupEntry.class, defaultInstance);
    }

    private BackupEntry() {
    }

    /**
     * The argument is never read, so every int field keeps Java's default of zero, both in
     * DEFAULT_INSTANCE and in each copy made by case 3.
     */
    public BackupEntry(int i) {
    }

    // Serves the message runtime's operations, selected by index.
    @Override
    protected final Object a(int method, Object arg0) {
        switch (method - 1) {
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                // Of the array entries, only the third, ContactField.entryVerifier, is not a
                // string.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ ""
                        , ""
                        , ContactField.entryVerifier
                        , ""
                        , ""
                        , ""
                });
            case 3:
                return new BackupEntry(0);
            case 6:
                return K(BackupEntry.class);
            default:
                return null;
        }
    }
}
