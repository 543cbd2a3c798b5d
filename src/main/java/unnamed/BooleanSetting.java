package unnamed;

/** One yes/no setting for a metrics event (bit 1 of count marks it set). */
public final class BooleanSetting extends ProtoMessage2 implements MessageOrBuilder {
    public static final BooleanSetting DEFAULT_INSTANCE = new BooleanSetting();
    public static final BooleanSetting defaultInstance = DEFAULT_INSTANCE;

    static {
        registerDefaultInstance(BooleanSetting.class, DEFAULT_INSTANCE);
    }

    public int count;
    public boolean enabled;

    private BooleanSetting() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new BooleanSetting();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(BooleanSetting.class);
            default:
                return null;
        }
    }
}
