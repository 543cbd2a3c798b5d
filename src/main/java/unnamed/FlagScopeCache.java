package unnamed;

/** The message that one device flag carries; no reader takes a field of it, so it has none. */
public final class FlagScopeCache extends ProtoMessage2 implements qqu {
    private FlagScopeCache() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new qrd(INSTANCE, "", new Object[0]);
            case 3:
                return new FlagScopeCache();
            case 4:
                return new MessageBuilder(INSTANCE);
            case 5:
                return INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(FlagScopeCache.class);
            default:
                return null;
        }
    }

    public static final FlagScopeCache INSTANCE = new FlagScopeCache();

    static {
        ProtoMessage2.registerDefaultInstance(FlagScopeCache.class, INSTANCE);
    }
}
