/*
 * Message carrying an Object payload beside an int flags, plus a value and valueCase pair. It
 * shares the defaultInstance, qpt.O registration and request-code handler of the other message
 * types.
 */
package unnamed;

public final class ProtoObjectPayload extends qpt implements MessageLiteOrBuilder {
    public static final ProtoObjectPayload defaultInstance = new ProtoObjectPayload();
    public Object payload;
    public int flags = 0;

    private ProtoObjectPayload() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 2:
                // The descriptor holds two strings and no class entries, so it names no nested
                // type for payload or value.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ProtoObjectPayload();
            case 4:
                return new qpn<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return qpt.K(ProtoObjectPayload.class);
            default:
                return null;
        }
    }

    static {
        qpt.O(ProtoObjectPayload.class, defaultInstance);
    }

    // Fields that the callers read and write under these names.
    public int valueCase;
    public Object value;
}
