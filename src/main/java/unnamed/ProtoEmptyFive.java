/*
 * Fieldless message type whose single shared defaultInstance is registered with qpt.O in the
 * static block.
 */
package unnamed;

public final class ProtoEmptyFive extends qpt implements MessageLiteOrBuilder {

    public static final ProtoEmptyFive defaultInstance = new ProtoEmptyFive(0);

    private ProtoEmptyFive() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The request code is shifted down by one, so codes 3 to 7 reach cases 2 to 6. Code 3
        // yields a RawMessageInfo with a null object array; any other code returns null.
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", null);
            case 3:
                return new ProtoEmptyFive(0);
            case 4:
                return new qpn<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return qpt.K(ProtoEmptyFive.class);
            default:
                return null;
        }
    }

    public ProtoEmptyFive(int i) {
    }

    static {
        qpt.O(ProtoEmptyFive.class, defaultInstance);
    }
}
