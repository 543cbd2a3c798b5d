/*
 * Carries a row and a column plus flags and bitField words. dynamicMethod maps codes to a
 * descriptor, a new instance, a builder, the default or a parser, and a default instance is
 * registered at class load.
 */
package unnamed;

public final class GridPosition2 extends ProtoMessage2 implements MessageOrBuilder {
    public int row;
    public int column;
    public static final GridPosition2 DEFAULT_INSTANCE;

    private GridPosition2() {
    }

    /**
     * Builds an instance with row, column, flags and bitField at 0; both internal callers pass 0.
     */
    public GridPosition2(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            return ProtoMessage2.defaultParser(GridPosition2.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            return new GridPosition2(0);
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }

    static {
        DEFAULT_INSTANCE = new GridPosition2(0);
        ProtoMessage2.registerDefaultInstance(GridPosition2.class, DEFAULT_INSTANCE);
    }

    /**
     * By source order this is initialised after the static block, so it points at the registered
     * DEFAULT_INSTANCE rather than null.
     */
    public static final GridPosition2 defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public int flags;
    public int bitField;
}
