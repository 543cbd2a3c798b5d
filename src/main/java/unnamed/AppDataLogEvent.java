package unnamed;

/** A log event carrying an app-data restore report. */
public final class AppDataLogEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final AppDataLogEvent defaultInstance = new AppDataLogEvent();
    public static final AppDataLogEvent DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public AppDataReport appDataReport;

    static {
        ProtoMessage2.registerDefaultInstance(AppDataLogEvent.class, defaultInstance);
    }

    private AppDataLogEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AppDataLogEvent();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(AppDataLogEvent.class);
            default:
                return null;
        }
    }
}
