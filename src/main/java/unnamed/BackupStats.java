/*
 * Message type mixing int and long counters with a state_ object and a stateCase_ int. The static
 * block builds the one default. a(int, Object) gives the runtime that default, a builder seeded
 * with it, a fresh instance or a RawMessageInfo.
 */
package unnamed;

public final class BackupStats
        extends
        qej
        implements
        MessageLiteOrBuilder {
    public static final BackupStats DEFAULT_INSTANCE;

    public int flags_;

    /**
     * state_ is set by neither the constructor nor an initializer, so it starts null on the
     * default and on every new instance.
     */
    public Object state_;

    public int errors_;

    public int retries_;

    public long bytesIn_;

    public long bytesOut_;

    public long startedAt_;

    public long finishedAt_;

    /**
     * Written out as 0, which is the same as Java's default for an int field.
     */
    public int stateCase_ = 0;

    static {
        BackupStats defaultInstance = new BackupStats();
        // The default is stored before qej.O sees it, so DEFAULT_INSTANCE is never read unset
        // during registration.
        DEFAULT_INSTANCE = defaultInstance;
        qej.O(BackupStats.class, defaultInstance);
    }

    private BackupStats() {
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
                // This array has eleven entries; leadingVerifier is the fifth and trailingVerifier
                // the seventh, and all the others are strings.
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                ""
                                , ""
                                , ""
                                , ""
                                , BackupFields.leadingVerifier
                                , ""
                                , BackupFields.trailingVerifier
                                , ""
                                , ""
                                , ""
                                , ""
                        });
            case 3:
                return new BackupStats();
            case 6:
                return K(BackupStats.class);
            default:
                return null;
        }
    }
}
