/*
 * Message type with an int, a long, an Object payload and a repeated int list, its default
 * instance registered at class load; dynamicMethod hands out schema info, instances, builders, the
 * default and a parser.
 */
package unnamed;

public final class SurveyState extends ProtoMessage2 implements MessageOrBuilder {
    public static final SurveyState DEFAULT_INSTANCE;

    private int bitField0;
    public int state = 0;
    public long timestampMs;
    /**
     * Payload starts null, while outcomeType starts on the shared empty int list and state and
     * timestampMs on 0.
     */
    public Object payload;
    public ProtoIntList outcomeType = ProtoIntArrayList.EMPTY;

    static {
        SurveyState surveyState = new SurveyState();
        DEFAULT_INSTANCE = surveyState;
        ProtoMessage2.registerDefaultInstance(SurveyState.class, surveyState);
    }

    private SurveyState() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Offset by one: methodToInvoke 5 reaches case 4 and returns a builder from the default;
        // codes outside 3 to 7 return null.
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", "", "", ""}
                );
            case 3:
                return new SurveyState();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(SurveyState.class);
            default:
                return null;
        }
    }
}
