package unnamed;

/** Settings input of an export. */
public final class SettingsInput extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SettingsInput defaultInstance = new SettingsInput();
    public static final SettingsInput DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(SettingsInput.class, defaultInstance);
    }

    private SettingsInput() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SettingsInput();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SettingsInput.class);
            default:
                return null;
        }
    }
}
