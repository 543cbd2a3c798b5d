package unnamed;

/** The restore-sessions service's answer: every stored restore session, each in its stored form (SummaryMap). */
public final class SessionSummaryList extends ProtoMessage2 implements MessageOrBuilder {
    public static final SessionSummaryList DEFAULT_INSTANCE = new SessionSummaryList();

    static {
        registerDefaultInstance(SessionSummaryList.class, DEFAULT_INSTANCE);
    }

    public ProtoList summaries = EmptyProtoList.EMPTY;

    private SessionSummaryList() {
    }

    public static ProtoBuilder<SessionSummaryList> builder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", SummaryMap.class});
            case 3:
                return new SessionSummaryList();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(SessionSummaryList.class);
            default:
                return null;
        }
    }
}
