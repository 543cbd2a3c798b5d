package unnamed;

/**
 * Message holding a single FileIdentifier named identifier. The default instance is registered
 * with ProtoMessage2 at class load, and dynamicMethod returns metadata, instances, builders or a
 * parser by operation code.
 */
public final class CaptionPreferences extends ProtoMessage2 implements MessageOrBuilder {
    public static final CaptionPreferences DEFAULT_INSTANCE;

    /**
     * Private here, so only this class's own code can read or set the presence bits.
     */
    private int bitField0;

    /**
     * Starts as FileIdentifier.EMPTY, so a new instance never holds null in this field.
     */
    public FileIdentifier identifier = FileIdentifier.EMPTY;

    static {
        CaptionPreferences captionPreferences = new CaptionPreferences();
        DEFAULT_INSTANCE = captionPreferences;
        ProtoMessage2.registerDefaultInstance(CaptionPreferences.class, captionPreferences);
    }

    private CaptionPreferences() {
    }

    @Override // unnamed.ProtoMessage2
    protected final Object dynamicMethod(int i, Object obj) {
        // After the shift, 2 gives the metadata and 3 a fresh instance; codes with no match return
        // null.
        int i2 = i - 1;
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (i2 == 3) {
            return new CaptionPreferences();
        }
        if (i2 != 4) {
            if (i2 != 5) {
                return i2 != 6 ? null : ProtoMessage2.parserFor(CaptionPreferences.class);
            }
            return DEFAULT_INSTANCE;
        }
        return new MessageBuilder(DEFAULT_INSTANCE);
    }
}
