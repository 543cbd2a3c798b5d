package unnamed;

public final class Session2 extends ProtoMessage2 implements MessageOrBuilder {
    public static final Session2 DEFAULT_INSTANCE;
    public int b;
    public int c;
    public long d;
    public ProtoList e;
    public int f;
    public int g;
    public long h;
    public SessionInfo i;

    private Session2() {
        this.e = EmptyProtoList.DEFAULT_INSTANCE;
    }

    static {
        Session2 defaultInstance = new Session2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(Session2.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(int code, Object argument) {
        switch (code - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", FieldPredicate.sessionVerifier, "", "", BandwidthSample.class, "", "", "", "" });
            case 3:
                return new Session2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(Session2.class);
        }
        return null;
    }
}
