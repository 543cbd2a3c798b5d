/*
 * Carries a start and an end and answers dynamicMethod codes with a descriptor, new instance,
 * builder, default or parser. Beside its two positions it holds extra int and long fields and
 * three static names for the same default object.
 */
package unnamed;

public final class Range extends ProtoMessage2 implements MessageOrBuilder {
    public static final Range DEFAULT_INSTANCE;
    public int start;
    public int end;

    private Range() {
    }

    public Range(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            return ProtoMessage2.defaultParser(Range.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            return new Range(0);
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }

    static {
        DEFAULT_INSTANCE = new Range(0);
        ProtoMessage2.registerDefaultInstance(Range.class, DEFAULT_INSTANCE);
    }

    public int b;
    public int c;
    public long d;
    public long e;

    /**
     * Both aliases come after the static block in source order, so they receive the registered
     * DEFAULT_INSTANCE; placed above it, they would be null.
     */
    public static final Range defaultInstance = DEFAULT_INSTANCE;

    public static final Range a = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public int flags;
    public int bitField;
}
