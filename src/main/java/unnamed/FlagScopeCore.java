package unnamed;

/** The message that one device flag carries; no reader takes a field of it, so it has none. */
public final class FlagScopeCore extends ProtoMessage2 implements qqu {
    private FlagScopeCore() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new qrd(INSTANCE, "", new Object[0]);
            case 3:
                return new FlagScopeCore();
            case 4:
                return new MessageBuilder(INSTANCE);
            case 5:
                return INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(FlagScopeCore.class);
            default:
                return null;
        }
    }

    public static final FlagScopeCore INSTANCE = new FlagScopeCore();

    static {
        ProtoMessage2.registerDefaultInstance(FlagScopeCore.class, INSTANCE);
    }
}
