/*
 * Holds repeated Item2 entries and answers dynamicMethod codes with a descriptor, new instance,
 * builder, default or parser; a second list, items, sits beside entries.
 */
package unnamed;

public final class ItemListHolder extends ProtoMessage2 implements MessageOrBuilder {
    public ProtoList entries;
    public static final ItemListHolder DEFAULT_INSTANCE;

    private ItemListHolder() {
        // entries starts as the shared empty list, and items gets the same start from its
        // initialiser.
        this.entries = EmptyProtoList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            return ProtoMessage2.defaultParser(ItemListHolder.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            return new ItemListHolder();
        }
        // The descriptor's only class reference is Item2, which ties this holder to that message
        // type.
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", Item2.class});
    }

    static {
        DEFAULT_INSTANCE = new ItemListHolder();
        ProtoMessage2.registerDefaultInstance(ItemListHolder.class, DEFAULT_INSTANCE);
    }

    // Fields that the callers read and write under these names.
    public ProtoList items = EmptyProtoList.EMPTY;
}
