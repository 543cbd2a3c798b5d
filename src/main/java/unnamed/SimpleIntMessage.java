/*
 * Message class with one int field. Its single shared defaultInstance is created in a static block
 * and passed to qpt.O. a() answers codes 3 to 7 with, in turn, message info, a new instance, a qpn
 * over the default, the default itself, or qpt.K of the class, and returns null for any other
 * code.
 */
package unnamed;

public final class SimpleIntMessage extends qpt implements MessageLiteOrBuilder {
    public static final SimpleIntMessage defaultInstance;
    public int count;

    static {
        SimpleIntMessage simpleIntMessage = new SimpleIntMessage(0);
        defaultInstance = simpleIntMessage;
        qpt.O(SimpleIntMessage.class, simpleIntMessage);
    }

    private SimpleIntMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // i - 1 == 2 is the same test as i == 3.
        if (i - 1 == 2) {
            return new RawMessageInfo(defaultInstance, "", new Object[]{""});
        }
        if (i == 4) {
            return new SimpleIntMessage(0);
        }
        if (i == 5) {
            return new qpn(defaultInstance);
        }
        if (i == 6) {
            return defaultInstance;
        }
        if (i != 7) {
            return null;
        }
        return qpt.K(defaultInstance.getClass());
    }

    public SimpleIntMessage(int i) {
    }

    /**
     * Initialized after the static block in text order, so it holds the same object as
     * defaultInstance.
     */
    public static final SimpleIntMessage DEFAULT_INSTANCE = defaultInstance;

    // Fields that the callers read and write under these names.
    public int unsupportedReason;
}
