/*
 * Message type holding six ints, three floats and two strings. It has a shared default instance
 * created at class load, and a picks its result from an int code in the same way as the other
 * message types here.
 */
package unnamed;

public final class CaptionStyleMetrics extends qej implements MessageLiteOrBuilder {
    public int fontSize;
    public int fontWeight;
    public int flags;
    public static final CaptionStyleMetrics DEFAULT_INSTANCE;
    public int backgroundAlpha;

    static {
        DEFAULT_INSTANCE = new CaptionStyleMetrics();
        qej.O(CaptionStyleMetrics.class, DEFAULT_INSTANCE);
    }

    private CaptionStyleMetrics() {
    }

    public String fontFamily;
    /**
     * opacity, edgeOpacity and shadowRadius start at 0.0f, and no code here limits their range.
     */
    public float opacity;
    public float edgeOpacity;
    public int lineSpacing;
    public String fontName;
    public int margin;
    public float shadowRadius;

    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return CaptionStyleMetrics.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RepeatedFieldMessageBuilder<>(CaptionStyleMetrics.DEFAULT_INSTANCE);
            }
            case 3: {
                return new CaptionStyleMetrics();
            }
            case 2: {
                // The eleven entries handed to RawMessageInfo match this class's eleven non-static
                // fields.
                return new RawMessageInfo(CaptionStyleMetrics.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", ""});
            }
            case 6: {
                return qej.K(CaptionStyleMetrics.class);
            }
        }
    }

    {
        // Only the two strings need explicit defaults, because without this they would be null
        // while the ints and floats already default to zero.
        this.fontFamily = "";
        this.fontName = "";
    }
}
