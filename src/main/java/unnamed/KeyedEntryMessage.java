package unnamed;

/**
 * An entry with an optional key (SortComparator2 kind 3 orders entries by their key's value, a
 * missing key counting as the default key).
 */
public final class KeyedEntryMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final KeyedEntryMessage DEFAULT_INSTANCE = new KeyedEntryMessage();
    public int bitField0;
    public EntryKeyMessage key;

    static {
        ProtoMessage2.registerDefaultInstance(KeyedEntryMessage.class, DEFAULT_INSTANCE);
    }

    private KeyedEntryMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new KeyedEntryMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(KeyedEntryMessage.class);
            default:
                return null;
        }
    }
}
