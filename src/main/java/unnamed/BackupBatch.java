/*
 * Message type holding three int fields and the repeated entries_ list. One default instance is
 * made in the static block. a(int, Object) hands the runtime that default, a builder seeded with
 * it, a fresh instance or a RawMessageInfo built over it.
 */
package unnamed;

public final class BackupBatch
        extends
        qej
        implements
        MessageLiteOrBuilder {
    public static final BackupBatch DEFAULT_INSTANCE;

    public int flags_;

    public int offset_;

    public int limit_;

    public ProtoRepeatedList entries_;

    static {
        BackupBatch defaultInstance = new BackupBatch();
        // The default is stored in DEFAULT_INSTANCE before it is handed to qej.O, so the field is
        // already set during that call.
        DEFAULT_INSTANCE = defaultInstance;
        qej.O(BackupBatch.class, defaultInstance);
    }

    private BackupBatch() {
        entries_ = EmptyRepeatedField.a;
    }

    // Serves the message runtime's operations, selected by index.
    @Override
    protected final Object a(int method, Object arg0) {
        // Methods 3 to 7 map to cases 2 to 6; for example, 6 becomes case 5 and returns the
        // default. Any other value gives null.
        switch (method - 1) {
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ ""
                        , ""
                        , ""
                        , ""
                        , BackupEntry.class
                });
            case 3:
                return new BackupBatch();
            case 6:
                return K(BackupBatch.class);
            default:
                return null;
        }
    }
}
