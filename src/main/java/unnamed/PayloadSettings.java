/*
 * Protobuf-style message with the int fields bits, tableType and value and a string name. One
 * shared default instance is registered at class load, and dynamicMethod returns schema info, a
 * new instance, a builder, that default, or a parser, chosen by an int code.
 */
package unnamed;

public final class PayloadSettings extends ProtoMessage2 implements MessageOrBuilder {
    public static final PayloadSettings defaultInstance = new PayloadSettings();
    private int bits;
    public int tableType;
    public String name;
    public int value;

    static {
        // This block runs after defaultInstance is assigned because static initializers run in
        // text order; placed above the field, it would register null.
        ProtoMessage2.registerDefaultInstance(PayloadSettings.class, defaultInstance);
    }

    private PayloadSettings() {
        // name starts as an empty string, so a new message never holds null there.
        this.name = "";
    }

    @Override // unnamed.ProtoMessage2
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Codes are shifted down by one, so 3 gives message info, 4 a new instance, 5 a builder, 6
        // the default and 7 the parser; any other code returns null.
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new PayloadSettings();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.getParser(PayloadSettings.class);
            default:
                return null;
        }
    }
}
