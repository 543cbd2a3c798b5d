package unnamed;

/**
 * The launcher layout import's widget provider mappings, as a message: a list of WidgetMapping
 * entries, each a package name and the provider class it maps to.
 */
public final class WidgetMappings extends ProtoMessage2 implements MessageOrBuilder {
    public static final WidgetMappings DEFAULT_INSTANCE;
    public ProtoList mappings = ProtoArrayList.EMPTY;

    static {
        WidgetMappings widgetMappings = new WidgetMappings();
        DEFAULT_INSTANCE = widgetMappings;
        ProtoMessage2.registerDefaultInstance(WidgetMappings.class, widgetMappings);
    }

    private WidgetMappings() {
    }

    // Serves the message runtime's requests, chosen by operation number.
    @Override
    protected final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", WidgetMapping.class};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new WidgetMappings();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(WidgetMappings.class);
            default:
                return null;
        }
    }
}
