/*
 * Message type holding three int counters named failed_, done_ and total_. The static block builds
 * the default through the int constructor. a(int, Object) returns that default, a builder over it,
 * a new zeroed instance or a RawMessageInfo.
 */
package unnamed;

public final class BackupProgress
        extends
        qej
        implements
        MessageLiteOrBuilder {
    public static final BackupProgress DEFAULT_INSTANCE;

    public int failed_;

    public int done_;

    public int total_;

    static {
        BackupProgress defaultInstance = new BackupProgress(0);
        DEFAULT_INSTANCE = defaultInstance;
        qej.O(BackupProgress.class, defaultInstance);
    }

    private BackupProgress() {
    }

    /**
     * The argument is ignored, so all three counters start at zero.
     */
    public BackupProgress(int i) {
    }

    // Serves the message runtime's operations, selected by index.
    @Override
    protected final Object a(int method, Object arg0) {
        // For example, method 4 gives case 3 and a new BackupProgress(0). Values 1, 2 and anything
        // above 7 fall through to null.
        switch (method - 1) {
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ ""
                        , ""
                        , ""
                });
            case 3:
                return new BackupProgress(0);
            case 6:
                return K(BackupProgress.class);
            default:
                return null;
        }
    }
}
