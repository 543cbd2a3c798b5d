package unnamed;

/** One detail of a setup-companion event: its type, a oneof value (detailCase/detail) and the app it names. */
public final class AppEventDetail extends ProtoMessage2 implements MessageOrBuilder {
    public static final AppEventDetail DEFAULT_INSTANCE = new AppEventDetail();

    static {
        registerDefaultInstance(AppEventDetail.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public int type;
    public int detailCase;
    public Object detail;
    public String packageName = "";
    public String appName = "";

    private AppEventDetail() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AppEventDetail();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(AppEventDetail.class);
            default:
                return null;
        }
    }
}
