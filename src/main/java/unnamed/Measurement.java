/*
 * Carries an index, count, level, rank, a float value, start and end times, and a ratio.
 * dynamicMethod maps codes to a descriptor, a new instance, a builder, the default or a parser.
 * Its descriptor lists seven string entries.
 */
package unnamed;

public final class Measurement extends ProtoMessage2 implements MessageOrBuilder {
    public int index;
    public int count;
    public int level;
    public long endTimeMillis;
    public static final Measurement DEFAULT_INSTANCE;
    public int rank;
    public long startTimeMillis;
    public float value;

    private Measurement() {
    }

    /**
     * Builds an instance with all eight fields at their zero defaults; dynamicMethod and the
     * static block both pass 0.
     */
    public Measurement(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            return ProtoMessage2.defaultParser(Measurement.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            return new Measurement(0);
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
    }

    static {
        // DEFAULT_INSTANCE is assigned before the register call, so the registry never receives
        // null.
        DEFAULT_INSTANCE = new Measurement(0);
        ProtoMessage2.registerDefaultInstance(Measurement.class, DEFAULT_INSTANCE);
    }

    // Fields that the callers read and write under these names.
    public float ratio;
}
