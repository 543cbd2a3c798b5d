/*
 * Message type holding a source device's identifiers and version, tied into ProtoMessage2 the same
 * way as CountersMessage: dynamicMethod answers by operation number, and a default instance is
 * registered when the class loads.
 */
package unnamed;

public final class IdentifiersMessage extends ProtoMessage2 implements MessageView {

    public static final IdentifiersMessage defaultInstance = new IdentifiersMessage();
    public String deviceId = "";
    public String name = "";
    public String token = "";
    public int version;
    // The source device's maker and model as the restore summary prints them.
    public String manufacturer = "";
    public String model = "";
    /** Presence bits: 0x1 deviceId, 0x2 manufacturer, 0x4 model. */
    public int bitField0;

    private IdentifiersMessage() {}

    @Override
    protected final Object dynamicMethod(int method, Object arg0) {
        // Method 3 gives layout info with four empty entries, 4 a new instance, 5 a builder on the
        // default, 6 the default and 7 a parser; any other value gives null.
        switch (method - 1) {
            case 2:
                return new MessageLayoutInfo(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new IdentifiersMessage();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(IdentifiersMessage.class);
        }
        return null;
    }

    static {
        // Registration follows the defaultInstance field in textual order, so it sees the built
        // instance rather than null.
        ProtoMessage2.registerDefaultInstance(IdentifiersMessage.class, defaultInstance);
    }

    public static final IdentifiersMessage DEFAULT_INSTANCE = defaultInstance;
}
