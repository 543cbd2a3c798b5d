/*
 * Message with three int fields plus flags and payload fields that callers use directly. The
 * static block registers the default instance that builders, parsers and default lookups share.
 */
package unnamed;

public final class TripleIntRecord extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final TripleIntRecord DEFAULT_INSTANCE;
    public int first;
    public int second;
    public int third;

    static {
        TripleIntRecord tripleIntRecord = new TripleIntRecord(0);
        DEFAULT_INSTANCE = tripleIntRecord;
        ProtoMessage2.registerDefaultInstance(TripleIntRecord.class, tripleIntRecord);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The cases are method-1: 2 returns schema info with three field entries, 3 a new
        // instance, 4 a builder over the default, 5 the default instance, 6 a parser; any other
        // code returns null.
        switch (method - 1) {
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TripleIntRecord(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.createParser(TripleIntRecord.class);
            default:
                return null;
        }
    }

    private TripleIntRecord() {}

    /**
     * Public constructor whose int argument is unused.
     */
    public TripleIntRecord(int i) {}

    // Fields that the callers read and write under these names.
    public int flags;
    public int payload;
}
