/*
 * Fieldless message type with a shared defaultInstance registered by qpt.O and a DEFAULT_INSTANCE
 * alias.
 */
package unnamed;

public final class ProtoEmptyTwo extends qpt implements MessageLiteOrBuilder {

    public static final ProtoEmptyTwo defaultInstance = new ProtoEmptyTwo(0);

    private ProtoEmptyTwo() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Cases 2 to 6 correspond to request codes 3 to 7; any other code returns null.
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", null);
            case 3:
                return new ProtoEmptyTwo(0);
            case 4:
                return new qpn<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return qpt.K(ProtoEmptyTwo.class);
            default:
                return null;
        }
    }

    public ProtoEmptyTwo(int i) {
    }

    static {
        qpt.O(ProtoEmptyTwo.class, defaultInstance);
    }

    /**
     * Initialized in textual order after defaultInstance, so both names refer to one object.
     */
    public static final ProtoEmptyTwo DEFAULT_INSTANCE = defaultInstance;
}
