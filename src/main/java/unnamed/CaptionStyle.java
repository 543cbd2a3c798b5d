package unnamed;

/**
 * Message describing caption appearance: background, foreground, window and edge colors as ints,
 * an edge type, a font scale, opacities as floats, and a name and typeface. It also has
 * typefaceName, fontSize, foregroundOpacity, edgeOpacity and size fields. The class loader
 * registers one default instance, and dynamicMethod answers the usual operation codes.
 */
public final class CaptionStyle extends ProtoMessage2 implements MessageOrBuilder {
    public static final CaptionStyle DEFAULT_INSTANCE;

    public int bitField0;

    public int backgroundColor;

    public int foregroundColor;

    public int edgeType;

    /**
     * Float fields default to 0.0, so the default instance has zero scale and zero opacity.
     */
    public float fontScale;

    public float windowOpacity;

    public int windowColor;

    public int edgeColor;

    public float backgroundOpacity;

    /**
     * Both text fields start as empty strings rather than null.
     */
    public String name = "";

    public String typeface = "";

    static {
        CaptionStyle captionStyle = new CaptionStyle();
        DEFAULT_INSTANCE = captionStyle;
        ProtoMessage2.registerDefaultInstance(CaptionStyle.class, captionStyle);
    }

    private CaptionStyle() {
    }

    @Override // unnamed.ProtoMessage2
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 2) {
            // The metadata array has eleven entries, one more than the eleven declared fields
            // before the caller-facing group would suggest only if counted with bitField0.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", ""});
        } else if (i2 == 3) {
            return new CaptionStyle();
        } else {
            if (i2 != 4) {
                if (i2 != 5) {
                    return i2 != 6 ? null : ProtoMessage2.parserFor(CaptionStyle.class);
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
    }

    // Fields that the callers read and write under these names.
    public String typefaceName = "";
    public int fontSize;
    public float foregroundOpacity;
    public float edgeOpacity;
    public int size;
}
