/*
 * Wraps a Measurement named first together with a groupSize count, plus a second Measurement
 * field. dynamicMethod answers the usual codes with a descriptor, a new instance, a builder, the
 * default or the parser.
 */
package unnamed;

public final class MeasurementGroup extends ProtoMessage2 implements MessageOrBuilder {
    public static final MeasurementGroup DEFAULT_INSTANCE;
    /**
     * first and measurement have no initialisers, so both are null on new instances and on
     * DEFAULT_INSTANCE.
     */
    public Measurement first;
    public int groupSize;

    private MeasurementGroup() {
    }

    public MeasurementGroup(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            return ProtoMessage2.defaultParser(MeasurementGroup.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            return new MeasurementGroup(0);
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }

    static {
        DEFAULT_INSTANCE = new MeasurementGroup(0);
        ProtoMessage2.registerDefaultInstance(MeasurementGroup.class, DEFAULT_INSTANCE);
    }

    // Fields that the callers read and write under these names.
    public Measurement measurement;
}
