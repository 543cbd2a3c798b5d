/*
 * Message type with three int fields named high_, low_ and step_. The int constructor builds the
 * default in the static block. a(int, Object) returns that default, a builder, a new instance or a
 * RawMessageInfo naming the leading and trailing BackupFields verifiers.
 */
package unnamed;

public final class BackupRange
        extends
        qej
        implements
        MessageLiteOrBuilder {
    public static final BackupRange DEFAULT_INSTANCE;

    public int high_;

    public int low_;

    public int step_;

    static {
        BackupRange defaultInstance = new BackupRange(0);
        DEFAULT_INSTANCE = defaultInstance;
        qej.O(BackupRange.class, defaultInstance);
    }

    private BackupRange() {
    }

    /**
     * The argument is not read, so high_, low_ and step_ all start at zero.
     */
    public BackupRange(int i) {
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
                // The verifiers fill the third and fifth places, with strings around them.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ ""
                        , ""
                        , BackupFields.leadingVerifier
                        , ""
                        , BackupFields.trailingVerifier
                });
            case 3:
                return new BackupRange(0);
            case 6:
                return K(BackupRange.class);
            default:
                return null;
        }
    }
}
