/*
 * Message with a single long field, timestamp_, starting at 0, plus a private bitfield. Both the
 * shared default and every new instance are built through the int constructor.
 */
package unnamed;

public final class TimestampRecord extends ProtoMessage2 implements MessageLiteOrBuilder {
    /**
     * Built through the int constructor; its argument is never read.
     */
    public static final TimestampRecord DEFAULT_INSTANCE = new TimestampRecord(0);
    public long timestamp_;
    private int bitField0_;

    private TimestampRecord() {
    }

    /**
     * The parameter is ignored, so this builds the same empty message as the no-argument
     * constructor.
     */
    public TimestampRecord(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Argument 4 (case 3) builds a new message through the same int constructor; values
        // outside 3 to 7 return null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TimestampRecord(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(TimestampRecord.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(TimestampRecord.class, DEFAULT_INSTANCE);
    }
}
