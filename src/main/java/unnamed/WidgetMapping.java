package unnamed;

/** One widget provider mapping of WidgetMappings, as a message: a package name and its provider class. */
public final class WidgetMapping extends ProtoMessage2 implements MessageOrBuilder {
    public static final WidgetMapping DEFAULT_INSTANCE;
    public String key = "";
    public String value = "";

    static {
        WidgetMapping widgetMapping = new WidgetMapping();
        DEFAULT_INSTANCE = widgetMapping;
        ProtoMessage2.registerDefaultInstance(WidgetMapping.class, widgetMapping);
    }

    private WidgetMapping() {
    }

    // Serves the message runtime's requests, chosen by operation number.
    @Override
    protected final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new WidgetMapping();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(WidgetMapping.class);
            default:
                return null;
        }
    }
}
