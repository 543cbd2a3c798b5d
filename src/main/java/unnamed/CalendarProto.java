package unnamed;

/**
 * A transfer item as the flavor handlers see it: its name ({@code reason}), its size
 * ({@code startTime}), its count ({@code endTime}) and one typed payload ({@code state} says which).
 * Its fields stand in {@link TransportSnapshot}'s order, so the two read each other's bytes;
 * {@code bitField} is the has-bits word under the other name its callers use.
 */
public final class CalendarProto extends ProtoMessage2 implements MessageOrBuilder {
    public static final CalendarProto defaultInstance = new CalendarProto();
    public static final CalendarProto DEFAULT_INSTANCE = defaultInstance;
    public int bitField0_;
    public long endTime;
    public int state;
    public Object payload;
    public String reason = "";
    public long startTime;
    public int bitField;

    static {
        ProtoMessage2.registerDefaultInstance(CalendarProto.class, defaultInstance);
    }

    private CalendarProto() {
    }

    /** The room to set aside for the item's bytes: its size, where that fits an array. */
    public final int getExpectedSize(Object unused) {
        return (int) Math.max(0, Math.min(startTime, Integer.MAX_VALUE - 8));
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[0]);
            case 3:
                return new CalendarProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(CalendarProto.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int detailsCase;
    public Object details;
}
