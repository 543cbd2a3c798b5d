package unnamed;

/** A session's settings written to the event log: its name, version and flags. */
public final class SettingsMessage2 extends ProtoMessage2 implements MessageOrBuilder {
    public static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    public int bitField0;
    public String name = "";
    public int version;
    public int flags;

    static {
        registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    private SettingsMessage2() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(SettingsMessage2.class);
            default:
                return null;
        }
    }
}
