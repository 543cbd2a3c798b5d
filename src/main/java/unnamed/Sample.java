/*
 * Carries an index, a size, a timestamp and a bitField0 word, and ActionList's descriptor refers
 * to this class. dynamicMethod maps codes to a descriptor, a new instance, a builder, the default
 * or a parser.
 */
package unnamed;

public final class Sample extends ProtoMessage2 implements MessageOrBuilder {
    public int index;
    public int size;
    public long timestampMillis;
    public static final Sample DEFAULT_INSTANCE;

    private Sample() {
    }

    /**
     * Builds an instance with all fields at zero; both internal callers pass 0.
     */
    public Sample(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            return ProtoMessage2.defaultParser(Sample.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            return new Sample(0);
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }

    static {
        // DEFAULT_INSTANCE is created before registration; reversing the two lines would register
        // null.
        DEFAULT_INSTANCE = new Sample(0);
        ProtoMessage2.registerDefaultInstance(Sample.class, DEFAULT_INSTANCE);
    }

    // Fields that the callers read and write under these names.
    public int bitField0;
}
