package unnamed;

/** A contact's event row (data2 type, data1 start date, data3 label), such as an anniversary. */
public final class EventEntry extends ProtoMessage2 implements qqu {
    public static final EventEntry defaultInstance = new EventEntry();
    public static final EventEntry DEFAULT_INSTANCE = defaultInstance;
    public int type;
    public String startDate = "";
    public String label = "";

    static {
        ProtoMessage2.registerDefaultInstance(EventEntry.class, defaultInstance);
    }

    private EventEntry() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EventEntry();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(EventEntry.class);
            default:
                return null;
        }
    }
}
