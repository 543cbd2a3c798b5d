/*
 * Message with an int flags field and a CallbackListHolder payload; the static block registers the
 * default instance that dynamicMethod hands out.
 */
package unnamed;

public final class ObjectRecord extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final ObjectRecord DEFAULT_INSTANCE;
    public int flags;
    /**
     * Never assigned in this class, so the default instance carries null here.
     */
    public CallbackListHolder payload;

    static {
        ObjectRecord objectRecord = new ObjectRecord(0);
        DEFAULT_INSTANCE = objectRecord;
        ProtoMessage2.registerDefaultInstance(ObjectRecord.class, objectRecord);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The cases are method-1: 2 returns schema info with two field entries, 3 a new instance,
        // 4 a builder, 5 the default instance, 6 a parser; any other code returns null.
        switch (method - 1) {
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ObjectRecord(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.createParser(ObjectRecord.class);
            default:
                return null;
        }
    }

    private ObjectRecord() {}

    public ObjectRecord(int i) {}
}
