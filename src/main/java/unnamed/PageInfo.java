/*
 * Message type with int offset, size and count; dynamicMethod gives message info, fresh instances,
 * builders, the default or a parser by code, and the static block registers the default instance.
 */
package unnamed;

public final class PageInfo extends GeneratedMessageLite implements MessageLite {
    public static final PageInfo DEFAULT_INSTANCE;
    public int offset_;
    public int size_;
    public int count_;

    private PageInfo() {
    }

    /**
     * Ignores the argument; all three ints are 0.
     */
    public PageInfo(int i) {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 2:
                // The three string entries go to RawMessageInfo along with DEFAULT_INSTANCE.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new PageInfo();
            case 4:
                return new MessageBuilder<PageInfo>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(DEFAULT_INSTANCE.getClass());
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PageInfo.class, DEFAULT_INSTANCE = new PageInfo());
    }
}
