package unnamed;

/** Tells the system app that the export of its items is done. */
public final class ExportItemsDoneRequest extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ExportItemsDoneRequest defaultInstance = new ExportItemsDoneRequest();
    public static final ExportItemsDoneRequest DEFAULT_INSTANCE = defaultInstance;


    static {
        ProtoMessage2.registerDefaultInstance(ExportItemsDoneRequest.class, defaultInstance);
    }

    private ExportItemsDoneRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ExportItemsDoneRequest();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ExportItemsDoneRequest.class);
            default:
                return null;
        }
    }
}
