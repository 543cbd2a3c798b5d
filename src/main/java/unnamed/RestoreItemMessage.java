/*
 * Describes a restore item: a timestamp, an item size and an item name, next to the count field.
 * The name is set in its declaration, so it is non-null on new instances. One default instance is
 * registered at class load and returned by dynamicMethod for code 6.
 */
package unnamed;

public final class RestoreItemMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final RestoreItemMessage DEFAULT_INSTANCE;
    public int count;
    public long timestamp;
    public int itemSize;
    public String itemName = "";

    static {
        RestoreItemMessage message = new RestoreItemMessage();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(RestoreItemMessage.class, message);
    }

    private RestoreItemMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes outside 3 to 7 return null; none of them throws.
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new RestoreItemMessage();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(RestoreItemMessage.class);
            default:
                return null;
        }
    }
}
