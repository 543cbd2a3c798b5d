/*
 * Message wrapping a single string value, which starts empty; it is one of the kinds
 * OneofContainerMessage can carry, and it registers its default instance with ProtoMessage2 at
 * class load.
 */
package unnamed;

public final class PlainStringMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final PlainStringMessage DEFAULT_INSTANCE = new PlainStringMessage();

    static {
        ProtoMessage2.registerDefaultInstance(PlainStringMessage.class, DEFAULT_INSTANCE);
    }

    private PlainStringMessage() {
        this.value = "";
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object[] objArr;
        int i2 = i - 1;
        switch (i2) {
            case 2:
                // The array is built only when i2 is 2, so the other request codes skip the
                // allocation.
                objArr = new Object[]{""};
                break;
            default:
                objArr = null;
                break;
        }
        switch (i2) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PlainStringMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                // Same object each time, also the one registered in the static block.
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(PlainStringMessage.class);
            default:
                return null;
        }
    }

    public String value;
}
