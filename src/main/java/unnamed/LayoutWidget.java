package unnamed;

/**
 * A home-screen widget of a launcher layout: its provider ("package/class"), its span, its host
 * app (bit 4) and where it came from.
 */
public final class LayoutWidget extends ProtoMessage2 implements MessageOrBuilder {
    public static final LayoutWidget defaultInstance = new LayoutWidget();
    public static final LayoutWidget DEFAULT_INSTANCE = defaultInstance;

    public int bitField0;
    public String provider = "";
    public int columnSpan;
    public int rowSpan;
    public CompositeRecord hostApp;
    public WidgetOrigin origin;

    static {
        ProtoMessage2.registerDefaultInstance(LayoutWidget.class, defaultInstance);
    }

    private LayoutWidget() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[0]);
            case 3:
                return new LayoutWidget();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(LayoutWidget.class);
            default:
                return null;
        }
    }
}
