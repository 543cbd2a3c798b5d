/*
 * SessionTimingProto is a message with ints, longs, strings and two nested TimingStats references.
 * At class load it builds and registers its shared default instance, and dynamicMethod returns
 * that instance, builders, fresh instances, a parser or the field table.
 */
package unnamed;

public final class SessionTimingProto extends ProtoMessage2 implements MessageOrBuilder {
    private SessionTimingProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object argument) {
        switch (method - 1) {
            case 2:
                // FieldPredicate.FIELD_2 at index 6 has id 2, so matches checks its values with
                // HashUtil.isKnownCode.
                Object[] objects = {"", "", "", "", "", "", FieldPredicate.FIELD_2, "", "", ""};

                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new SessionTimingProto();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                return null;
        }
        return parserFor(SessionTimingProto.class);
    }

    public static final SessionTimingProto DEFAULT_INSTANCE;
    public int b;
    /**
     * Both TimingStats references start null rather than at TimingStats.DEFAULT_INSTANCE, so code
     * reading d or e must handle null.
     */
    public TimingStats d;
    public TimingStats e;
    public int f;
    public int g;
    public long i;
    public long j;
    public String c = "";
    public String h = "";

    static {
        SessionTimingProto session = new SessionTimingProto();
        DEFAULT_INSTANCE = session;
        ProtoMessage2.registerDefaultInstance(SessionTimingProto.class, session);
    }
}
