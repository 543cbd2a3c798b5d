package unnamed;

/** A contact's website row (data1 url, data2 type, data3 label). */
public final class WebsiteEntry extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final WebsiteEntry defaultInstance = new WebsiteEntry();
    public static final WebsiteEntry DEFAULT_INSTANCE = defaultInstance;
    public String url = "";
    public int type;
    public String label = "";

    static {
        ProtoMessage2.registerDefaultInstance(WebsiteEntry.class, defaultInstance);
    }

    private WebsiteEntry() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new WebsiteEntry();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(WebsiteEntry.class);
            default:
                return null;
        }
    }
}
