/*
 * Message with a bit field b, a repeated list c, a long d and a boolean e. a answers the base
 * class's numbered requests with field info, a new instance, a builder, the shared default, or
 * qej.K's result, and with null for any other number. The static block creates DEFAULT_INSTANCE
 * and passes it to qej.O when the class loads.
 */
package unnamed;

public final class RestoreSessionMessage extends qej implements MessageLiteOrBuilder {
    public static final RestoreSessionMessage DEFAULT_INSTANCE;
    public int b;
    public boolean e;
    /**
     * Starts as EmptyRepeatedField.a until ensureItemsMutable replaces it.
     */
    public ProtoRepeatedList c = EmptyRepeatedField.a;
    public long d;

    static {
        RestoreSessionMessage restoreSessionMessage = new RestoreSessionMessage();
        DEFAULT_INSTANCE = restoreSessionMessage;
        qej.O(RestoreSessionMessage.class, restoreSessionMessage);
    }

    private RestoreSessionMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Example: an i of 4 reaches case 3 and yields a new message, and an i of 7 reaches case 6
        // and yields qej.K for this class.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", RestoreStatusMessage.class, "", ""};
                RestoreSessionMessage restoreSessionMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(restoreSessionMessage, "", objArr);
            case 3:
                return new RestoreSessionMessage();
            case 4:
                return new RepeatedFieldMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qej.K(RestoreSessionMessage.class);
            default:
                return null;
        }
    }

    /**
     * When c's own c() is false, c is replaced by what qej.H returns for it. Otherwise c is left
     * as it is.
     */
    public final void ensureItemsMutable() {
        ProtoRepeatedList items = this.c;
        if (!items.c()) {
            this.c = qej.H(items);
        }
    }
}
