/*
 * Carries start and end times, minimum and maximum values, a sample count, an error code and an
 * enabled flag. dynamicMethod maps codes to a descriptor, a new instance, a builder, the default
 * or a parser. The descriptor holds seven string entries and no class references.
 */
package unnamed;

public final class TimingStats extends ProtoMessage2 implements MessageOrBuilder {
    public static final TimingStats DEFAULT_INSTANCE;
    public long startTimeMillis;
    public double minValue;
    public double maxValue;
    public long endTimeMillis;
    public int sampleCount;
    public int errorCode;
    public boolean enabled;

    private TimingStats() {
    }

    /**
     * Builds an instance with all fields at zero, doubles included; dynamicMethod and the static
     * block pass 0.
     */
    public TimingStats(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            return ProtoMessage2.defaultParser(TimingStats.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            return new TimingStats(0);
        }
        Object[] objArr = new Object[7];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = "";
        objArr[3] = "";
        objArr[4] = "";
        objArr[5] = "";
        objArr[6] = "";
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    static {
        // DEFAULT_INSTANCE must exist before registration; swapping the two lines would register
        // null.
        DEFAULT_INSTANCE = new TimingStats(0);
        ProtoMessage2.registerDefaultInstance(TimingStats.class, DEFAULT_INSTANCE);
    }

    public int b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
}
