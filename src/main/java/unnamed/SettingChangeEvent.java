package unnamed;

/** The setting change that an audited consent record carries: which kind of setting it is and the change made. */
public final class SettingChangeEvent extends ProtoMessage2 implements MessageOrBuilder {
    public static final SettingChangeEvent DEFAULT_INSTANCE;

    static {
        SettingChangeEvent instance = new SettingChangeEvent();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(SettingChangeEvent.class, instance);
    }

    private SettingChangeEvent() {
    }

    public int bitField0;
    public int settingType;
    public int action;

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new SettingChangeEvent();
            case 4 -> new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.newParser(SettingChangeEvent.class);
            default -> null;
        };
    }
}
