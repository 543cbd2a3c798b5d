package unnamed;

/** The accessibility settings exported to the new phone: screen reader, text, colour correction, audio and captions. */
public final class AccessibilityConfig extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final AccessibilityConfig DEFAULT_INSTANCE = new AccessibilityConfig();

    static {
        ProtoMessage2.registerDefaultInstance(AccessibilityConfig.class, DEFAULT_INSTANCE);
    }

    public int bitField0_;
    public boolean talkBackEnabled;
    public float textSize;
    public boolean boldText;
    public boolean grayscaleEnabled;
    public boolean protanomalyEnabled;
    public boolean deuteranomalyEnabled;
    public boolean tritanomalyEnabled;
    public boolean darkThemeEnabled;
    public boolean magnificationEnabled;
    public boolean selectToSpeakEnabled;
    public boolean voiceAccessEnabled;
    public boolean liveCaptionEnabled;
    public boolean monoAudioEnabled;
    public boolean audioDescriptionEnabled;
    public boolean autoRotateEnabled;
    public boolean cameraFlashNotification;
    public boolean powerButtonEndsCall;
    public float audioBalance;
    /** The caption styles, each a built caption-style message. */
    public ProtoList captionStyles = EmptyProtoList.EMPTY;
    /** guess: the export's file metadata, which SettingsExporter starts from the default file message, as the other exporters do. */
    public Thumbnail metadata;

    private AccessibilityConfig() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AccessibilityConfig();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(AccessibilityConfig.class);
            default:
                return null;
        }
    }
}
