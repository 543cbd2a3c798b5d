/*
 * Wraps a FlagRecord2 child with a count. dynamicMethod maps codes to a descriptor, a new
 * instance, a builder, the default or a parser, and its descriptor entries are strings with no
 * class references.
 */
package unnamed;

public final class IndexedWrapper extends ProtoMessage2 implements MessageOrBuilder {
    public static final IndexedWrapper DEFAULT_INSTANCE;
    /**
     * child has no initialiser, so it is null on new instances and on DEFAULT_INSTANCE until a
     * caller sets it.
     */
    public FlagRecord2 child;
    public int count;

    private IndexedWrapper() {
    }

    /**
     * dynamicMethod and the static block both create instances through this constructor, passing
     * 0.
     */
    public IndexedWrapper(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            return ProtoMessage2.defaultParser(IndexedWrapper.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            return new IndexedWrapper(0);
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }

    static {
        DEFAULT_INSTANCE = new IndexedWrapper(0);
        ProtoMessage2.registerDefaultInstance(IndexedWrapper.class, DEFAULT_INSTANCE);
    }
}
