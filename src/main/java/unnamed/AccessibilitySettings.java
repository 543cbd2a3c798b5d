package unnamed;

/**
 * The accessibility settings of the source phone as the settings importer reads them: display,
 * audio and caption options, the enabled services, and extra data about a failed export (bit
 * 0x200000) that makes the importer skip the settings.
 */
public final class AccessibilitySettings extends ProtoMessage2 implements MessageOrBuilder {
    public static final AccessibilitySettings DEFAULT_INSTANCE = new AccessibilitySettings();

    public int flags;
    public boolean talkbackEnabled;
    public boolean voiceAccessEnabled;
    public float fontScale;
    public boolean boldText;
    public boolean daltonizerFirst;
    public boolean daltonizerSecond;
    public boolean daltonizerThird;
    public boolean daltonizerFourth;
    public boolean nightMode;
    public boolean magnificationEnabled;
    public boolean selectToSpeakEnabled; // guess: AccessibilityConfig's field of this name (the exporter sets it)
    public boolean incallPowerButton;
    public boolean autoRotate;
    public boolean captionsOn;
    public boolean audioDescription;
    public boolean cameraFlash;
    public boolean monoAudio;
    public float balance;
    public int presetIndex;
    public ProtoList captionStyles = EmptyProtoList.EMPTY_LIST;
    public Thumbnail extraData;

    static {
        ProtoMessage2.registerDefaultInstance(AccessibilitySettings.class, DEFAULT_INSTANCE);
    }

    private AccessibilitySettings() {
    }

    public static AccessibilitySettings parseFrom(byte[] bytes) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AccessibilitySettings();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(AccessibilitySettings.class);
            default:
                return null;
        }
    }
}
