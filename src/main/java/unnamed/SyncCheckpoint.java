/*
 * Message type holding int and long fields plus a repeated details_ list. The no-arg constructor
 * sets the list, and the static block makes the default from it. a(int, Object) returns the
 * default, a builder, a new instance or a RawMessageInfo that names
 * ContactField.checkpointVerifier and SyncSchedule.class.
 */
package unnamed;

public final class SyncCheckpoint
        extends
        qej
        implements
        MessageLiteOrBuilder {
    public static final SyncCheckpoint DEFAULT_INSTANCE;

    public int version_;

    public long token_;

    public int count_;

    public long createdAt_;

    public long updatedAt_;

    public ProtoRepeatedList details_;

    static {
        SyncCheckpoint defaultInstance = new SyncCheckpoint();
        // DEFAULT_INSTANCE is assigned before the call to qej.O, so it is already set during
        // registration.
        DEFAULT_INSTANCE = defaultInstance;
        qej.O(SyncCheckpoint.class, defaultInstance);
    }

    private SyncCheckpoint() {
        // details_ gets its starting value here instead of null, both for the default and for each
        // copy from case 3.
        details_ = EmptyRepeatedField.a;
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
                // checkpointVerifier is the fourth entry and SyncSchedule.class the eighth; the
                // other six are strings.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ ""
                        , ""
                        , ""
                        , ContactField.checkpointVerifier
                        , ""
                        , ""
                        , ""
                        , SyncSchedule.class
                });
            case 3:
                return new SyncCheckpoint();
            case 6:
                return K(SyncCheckpoint.class);
            default:
                return null;
        }
    }
}
