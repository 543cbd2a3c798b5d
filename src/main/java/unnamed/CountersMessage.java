/*
 * Message type with two counters plus medium and usbState fields, tied into ProtoMessage2 through
 * dynamicMethod and a shared default instance that is registered when the class loads.
 */
package unnamed;

public final class CountersMessage extends ProtoMessage2 implements MessageView {

    public static final CountersMessage defaultInstance = new CountersMessage(0);
    public int count;
    public int total;

    private CountersMessage() {}

    public CountersMessage(int i) {}

    @Override
    protected final Object dynamicMethod(int method, Object arg0) {
        // The switch is on method minus 1, so method 3 yields layout info, 4 a new instance, 5 a
        // builder on the default, 6 the default itself and 7 a parser; any other value returns
        // null.
        switch (method - 1) {
            case 2:
                return new MessageLayoutInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new CountersMessage(0);
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(CountersMessage.class);
        }
        return null;
    }

    private int errors;

    static {
        // This runs after defaultInstance is set, because static initializers run in textual
        // order.
        ProtoMessage2.registerDefaultInstance(CountersMessage.class, defaultInstance);
    }

    public static final CountersMessage DEFAULT_INSTANCE = defaultInstance;

    // Fields that the callers read and write under these names.
    public int medium;
    public int usbState;
}
