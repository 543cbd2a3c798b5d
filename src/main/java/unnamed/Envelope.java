/*
 * Carries a timestamp, flags, version, count and a repeated payload list, plus a value field
 * tagged by kind. dynamicMethod maps codes to a descriptor, a new instance, a builder, the default
 * or a parser, and Color2 is the only class reference among its descriptor entries.
 */
package unnamed;

public final class Envelope extends ProtoMessage2 implements MessageOrBuilder {
    public long timestampMillis;
    public int flags;
    public ProtoList payload;
    public int version;
    public int count;
    public static final Envelope DEFAULT_INSTANCE;

    private Envelope() {
        // payload starts as the shared empty list, never null.
        this.payload = EmptyProtoList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            return ProtoMessage2.defaultParser(Envelope.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            return new Envelope();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", Color2.class});
    }

    static {
        DEFAULT_INSTANCE = new Envelope();
        ProtoMessage2.registerDefaultInstance(Envelope.class, DEFAULT_INSTANCE);
    }

    // Fields that the callers read and write under these names.
    /** The oneof value: a Config when kind is 2, an ExportPlan when kind is 3. */
    public Object value;
    /**
     * On a new instance, kind starts at 0 and value at null, so neither case named above holds
     * until both are set.
     */
    public int kind;
}
