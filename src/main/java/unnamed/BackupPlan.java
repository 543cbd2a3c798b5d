/*
 * Message type with three int fields and a repeated items_ list. Its default instance is made once
 * in the static block. a(int, Object) answers runtime requests from that default: the default
 * itself, a builder, a new instance, or a RawMessageInfo that names two BackupFields verifiers and
 * ProfileMessage.class.
 */
package unnamed;

public final class BackupPlan
        extends
        qej
        implements
        MessageLiteOrBuilder {
    public static final BackupPlan DEFAULT_INSTANCE;

    public int flags_;

    public int offset_;

    public int limit_;

    public ProtoRepeatedList items_;

    static {
        BackupPlan defaultInstance = new BackupPlan();
        // DEFAULT_INSTANCE is assigned before qej.O receives the instance, so the static field is
        // already set during that call.
        DEFAULT_INSTANCE = defaultInstance;
        qej.O(BackupPlan.class, defaultInstance);
    }

    private BackupPlan() {
        // items_ is given its starting value here instead of Java's null default, both for the
        // default instance and for each copy from case 3.
        items_ = EmptyRepeatedField.a;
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
                // The non-string entries sit third (leadingVerifier), fifth (trailingVerifier) and
                // seventh (ProfileMessage.class).
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ ""
                        , ""
                        , BackupFields.leadingVerifier
                        , ""
                        , BackupFields.trailingVerifier
                        , ""
                        , ProfileMessage.class
                });
            case 3:
                return new BackupPlan();
            case 6:
                return K(BackupPlan.class);
            default:
                return null;
        }
    }
}
