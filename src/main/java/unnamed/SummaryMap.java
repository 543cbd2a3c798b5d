package unnamed;

/** The stored form of a restore summary, which RestoreStateConverter builds from a RestoreSummary. */
public final class SummaryMap extends ProtoMessage2 implements MessageOrBuilder {
    public static final SummaryMap DEFAULT_INSTANCE = new SummaryMap();

    static {
        registerDefaultInstance(SummaryMap.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public int revision;
    public RestoreSummaryMap schema;
    public SessionProgressProto progress;
    public SummaryProto info;
    public int restoreType;
    public int status;
    public int mode;
    public ProtoMap details = ProtoMap.EMPTY;

    private SummaryMap() {
    }

    /** details under the name the restore-sessions service reads: each choice's number and its details. */
    @SuppressWarnings("unchecked")
    public final java.util.Map<Integer, ChoiceValue> getChoiceMap() {
        return java.util.Collections.unmodifiableMap(details);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SummaryMap();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(SummaryMap.class);
            default:
                return null;
        }
    }
}
