package unnamed;

/**
 * The export-method case (2) of an OEM config entry: the method number, which
 * ProtoEnums.exportMethodFromNumber reads (3 takes the basic exporter or importer for the type).
 */
public final class ExportMethodConfig extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ExportMethodConfig defaultInstance = new ExportMethodConfig();
    public static final ExportMethodConfig DEFAULT_INSTANCE = defaultInstance;
    public int method;

    static {
        ProtoMessage2.registerDefaultInstance(ExportMethodConfig.class, defaultInstance);
    }

    private ExportMethodConfig() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ExportMethodConfig();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ExportMethodConfig.class);
            default:
                return null;
        }
    }
}
