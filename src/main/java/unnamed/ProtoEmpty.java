/*
 * Defines a message type with no fields, built on the same pattern as the other messages: one
 * shared default created in the static block and served by a(...). ConsentRequest holds one as its
 * d field.
 */
package unnamed;

public final class ProtoEmpty extends qpt implements MessageLiteOrBuilder {

    public static final ProtoEmpty DEFAULT_INSTANCE;

    static {
        ProtoEmpty empty = new ProtoEmpty(0);
        DEFAULT_INSTANCE = empty;
        qpt.O(ProtoEmpty.class, empty);
    }

    private ProtoEmpty() {

    }

    public ProtoEmpty(int i) {

    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object info;

        switch (methodToInvoke - 1) {
            case 2:
                // null is passed where the other messages pass an objects array; this class
                // declares no fields.
                info = new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
                break;
            case 3:
                info = new ProtoEmpty(0);
                break;
            case 4:
                info = new qpn<>(
                  DEFAULT_INSTANCE);
                break;
            case 5:
                info = DEFAULT_INSTANCE;
                break;
            case 6:
                info = qpt.K(ProtoEmpty.class);
                break;
            default:
                return null;
        }

        return info;
    }
}
