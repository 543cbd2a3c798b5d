package unnamed;

public final class Session extends ProtoMessage2 implements MessageOrBuilder {
    private Session() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object argument) {
        switch (method - 1) {
            case 2:
                Object[] objects = {"", "", "", "", "", "", FieldPredicate.FIELD_2, "", "", ""};

                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new Session();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                return null;
        }
        return parserFor(Session.class);
    }

    public static final Session DEFAULT_INSTANCE;
    public int b;
    public TimingStats d;
    public TimingStats e;
    public int f;
    public int g;
    public long i;
    public long j;
    public String c = "";
    public String h = "";

    static {
        Session session = new Session();
        DEFAULT_INSTANCE = session;
        ProtoMessage2.registerDefaultInstance(Session.class, session);
    }

    // Fields that the callers read and write under these names.
    public Object tracer;
}
