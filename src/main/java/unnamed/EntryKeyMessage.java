package unnamed;

/**
 * The key of a keyed entry: one value that entries are ordered by (SortComparator2 kind 3). The
 * value's type is a guess (a string); no file reads it as anything else.
 */
public final class EntryKeyMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EntryKeyMessage DEFAULT_INSTANCE = new EntryKeyMessage();
    public int bitField0;
    public String value = "";

    static {
        ProtoMessage2.registerDefaultInstance(EntryKeyMessage.class, DEFAULT_INSTANCE);
    }

    private EntryKeyMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EntryKeyMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(EntryKeyMessage.class);
            default:
                return null;
        }
    }
}
