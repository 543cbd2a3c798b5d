/*
 * Message holding an int bits and a boolean flag, with a shared defaultInstance registered through
 * qpt.O and the common request-code handler.
 */
package unnamed;

public final class ProtoIntBoolean extends qpt implements MessageLiteOrBuilder {
    public static final ProtoIntBoolean defaultInstance = new ProtoIntBoolean(0);
    public int bits;
    public boolean flag;

    private ProtoIntBoolean() {
    }

    @Override
    protected final Object a(int actionCode, Object arg) {
        // Unlike the other message types here, request code 1 (case 0) returns the byte 1. Codes 3
        // to 7 follow the shared scheme, and every other code returns null.
        switch (actionCode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ProtoIntBoolean(0);
            case 4:
                return new qpn<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return qpt.K(ProtoIntBoolean.class);
            default:
                return null;
        }
    }

    public ProtoIntBoolean(int i) {
    }

    static {
        qpt.O(ProtoIntBoolean.class, defaultInstance);
    }
}
