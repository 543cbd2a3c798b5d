package unnamed;

/**
 * Message holding a Thumbnail and a schemaVersion number. Loading the class builds the default
 * instance through the int constructor and registers it, and dynamicMethod serves metadata,
 * instances, builders or a parser by code.
 */
public final class CaptionSettings extends ProtoMessage2 implements MessageOrBuilder {
    public static final CaptionSettings DEFAULT_INSTANCE;

    public int bitField0;

    /**
     * Stays null on a new instance until assigned.
     */
    public Thumbnail thumbnail;
    public int schemaVersion;

    static {
        CaptionSettings captionSettings = new CaptionSettings(0);
        DEFAULT_INSTANCE = captionSettings;
        ProtoMessage2.registerDefaultInstance(CaptionSettings.class, captionSettings);
    }

    private CaptionSettings() {
    }

    /**
     * The int argument is never used; this public constructor and dynamicMethod both create
     * instances with every field at its default.
     */
    public CaptionSettings(int i) {
    }

    @Override // unnamed.ProtoMessage2
    protected final Object dynamicMethod(int i, Object obj) {
        // The metadata array lists two entries.
        int i2 = i - 1;
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        } else if (i2 == 3) {
            return new CaptionSettings(0);
        } else {
            if (i2 != 4) {
                if (i2 != 5) {
                    return i2 != 6 ? null : ProtoMessage2.parserFor(CaptionSettings.class);
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
    }
}
