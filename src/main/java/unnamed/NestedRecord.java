/*
 * Message with an int count and a nested ClassListRecord; the static block registers the default
 * instance that dynamicMethod hands out.
 */
package unnamed;

public final class NestedRecord extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final NestedRecord DEFAULT_INSTANCE;
    public int count;
    /**
     * Never assigned in this class, so the default instance carries null here.
     */
    public ClassListRecord nested;

    static {
        NestedRecord nestedRecord = new NestedRecord(0);
        DEFAULT_INSTANCE = nestedRecord;
        ProtoMessage2.registerDefaultInstance(NestedRecord.class, nestedRecord);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The cases are method-1: 2 returns schema info with two field entries, 3 a new instance,
        // 4 a builder, 5 the default instance, 6 a parser; any other code returns null.
        switch (method - 1) {
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new NestedRecord(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.createParser(NestedRecord.class);
            default:
                return null;
        }
    }

    private NestedRecord() {}

    public NestedRecord(int i) {}
}
