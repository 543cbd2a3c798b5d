/*
 * Message with two int fields; the static block registers the default instance that builders,
 * parsers and default lookups share.
 */
package unnamed;

public final class IntPairRecord extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final IntPairRecord DEFAULT_INSTANCE;
    public int first;
    public int second;

    static {
        IntPairRecord intPairRecord = new IntPairRecord(0);
        DEFAULT_INSTANCE = intPairRecord;
        ProtoMessage2.registerDefaultInstance(IntPairRecord.class, intPairRecord);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The cases are method-1: case 2 returns schema info with two field entries, 3 a new
        // instance, 4 a builder over the default, 5 the default instance, 6 a parser; anything
        // else returns null.
        switch (method - 1) {
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new IntPairRecord(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.createParser(IntPairRecord.class);
            default:
                return null;
        }
    }

    private IntPairRecord() {}

    /**
     * Public constructor whose int argument is unused.
     */
    public IntPairRecord(int i) {}
}
