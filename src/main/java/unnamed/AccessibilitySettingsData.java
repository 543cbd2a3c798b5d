package unnamed;

/** Accessibility settings as the system-app data API hands them over, with the schema version they are written in. */
public final class AccessibilitySettingsData extends ProtoMessage2 implements MessageOrBuilder {
    public static final AccessibilitySettingsData DEFAULT_INSTANCE;
    public int bitField0;
    public int schemaVersion;

    private AccessibilitySettingsData() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new AccessibilitySettingsData();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(AccessibilitySettingsData.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new AccessibilitySettingsData();
        ProtoMessage2.registerDefaultInstance(AccessibilitySettingsData.class, DEFAULT_INSTANCE);
    }
}
