/*
 * Message with two int fields and a ReferenceDetails sub-message; the static block registers the
 * default instance that dynamicMethod hands out.
 */
package unnamed;

public final class ReferenceRecord extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final ReferenceRecord DEFAULT_INSTANCE;
    public int first;
    /**
     * Never assigned in this class, so the default instance carries null here.
     */
    public ReferenceDetails reference;
    public int second;

    static {
        ReferenceRecord referenceRecord = new ReferenceRecord(0);
        DEFAULT_INSTANCE = referenceRecord;
        ProtoMessage2.registerDefaultInstance(ReferenceRecord.class, referenceRecord);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The cases are method-1: 2 returns schema info with three field entries, 3 a new
        // instance, 4 a builder, 5 the default instance, 6 a parser; any other code returns null.
        switch (method - 1) {
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ReferenceRecord(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.createParser(ReferenceRecord.class);
            default:
                return null;
        }
    }

    private ReferenceRecord() {}

    /**
     * The int argument is unused.
     */
    public ReferenceRecord(int i) {}
}
