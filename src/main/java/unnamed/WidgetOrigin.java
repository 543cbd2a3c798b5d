package unnamed;

/** Where a launcher widget came from: one source message ({@code sourceCase} says which). */
public final class WidgetOrigin extends ProtoMessage2 implements MessageOrBuilder {
    public static final WidgetOrigin defaultInstance = new WidgetOrigin();
    public static final WidgetOrigin DEFAULT_INSTANCE = defaultInstance;

    public int sourceCase;
    public Object source;

    static {
        ProtoMessage2.registerDefaultInstance(WidgetOrigin.class, defaultInstance);
    }

    private WidgetOrigin() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[0]);
            case 3:
                return new WidgetOrigin();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(WidgetOrigin.class);
            default:
                return null;
        }
    }
}
