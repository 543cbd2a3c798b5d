package unnamed;

/** The options of an app-search query: its mode. */
public final class SearchQueryOptions extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SearchQueryOptions defaultInstance = new SearchQueryOptions();
    public static final SearchQueryOptions DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public int mode;

    static {
        ProtoMessage2.registerDefaultInstance(SearchQueryOptions.class, defaultInstance);
    }

    private SearchQueryOptions() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SearchQueryOptions();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SearchQueryOptions.class);
            default:
                return null;
        }
    }
}
