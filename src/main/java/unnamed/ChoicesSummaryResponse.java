package unnamed;

/** The restore-sessions service's merged answer: one session (SummaryMap) holding the latest value of every choice. */
public final class ChoicesSummaryResponse extends ProtoMessage2 implements MessageOrBuilder {
    public static final ChoicesSummaryResponse DEFAULT_INSTANCE = new ChoicesSummaryResponse();

    static {
        registerDefaultInstance(ChoicesSummaryResponse.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public SummaryMap summary;

    private ChoicesSummaryResponse() {
    }

    public static ProtoBuilder<ChoicesSummaryResponse> builder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ChoicesSummaryResponse();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(ChoicesSummaryResponse.class);
            default:
                return null;
        }
    }
}
