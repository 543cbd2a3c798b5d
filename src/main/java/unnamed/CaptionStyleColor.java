package unnamed;

/**
 * Enumerates caption colors, numbered 0 for unspecified and then 1 through 8 for white, cyan,
 * blue, green, yellow, magenta, red and black. UNRECOGNIZED holds -1.
 */
public enum CaptionStyleColor implements ProtoEnum {
    CAPTION_STYLE_COLOR_UNSPECIFIED(0),
    CAPTION_STYLE_COLOR_WHITE(1),
    CAPTION_STYLE_COLOR_CYAN(2),
    CAPTION_STYLE_COLOR_BLUE(3),
    CAPTION_STYLE_COLOR_GREEN(4),
    CAPTION_STYLE_COLOR_YELLOW(5),
    CAPTION_STYLE_COLOR_MAGENTA(6),
    CAPTION_STYLE_COLOR_RED(7),
    CAPTION_STYLE_COLOR_BLACK(8),
    UNRECOGNIZED(-1);

    private final int number;

    CaptionStyleColor(int i) {
        this.number = i;
    }

    /**
     * Only 0 through 8 match; for example 9 or -1 returns null rather than UNRECOGNIZED.
     */
    public static CaptionStyleColor forNumber(int i) {
        switch (i) {
            case 0:
                return CAPTION_STYLE_COLOR_UNSPECIFIED;
            case 1:
                return CAPTION_STYLE_COLOR_WHITE;
            case 2:
                return CAPTION_STYLE_COLOR_CYAN;
            case 3:
                return CAPTION_STYLE_COLOR_BLUE;
            case 4:
                return CAPTION_STYLE_COLOR_GREEN;
            case 5:
                return CAPTION_STYLE_COLOR_YELLOW;
            case 6:
                return CAPTION_STYLE_COLOR_MAGENTA;
            case 7:
                return CAPTION_STYLE_COLOR_RED;
            case 8:
                return CAPTION_STYLE_COLOR_BLACK;
            default:
                return null;
        }
    }

    @Override // unnamed.ProtoEnum
    public final int getNumber() {
        // UNRECOGNIZED gets its number from UnknownValues.unrecognizedNumber(); every other
        // constant returns its declared value.
        return this == UNRECOGNIZED ? UnknownValues.unrecognizedNumber() : this.number;
    }

    /**
     * Prints the stored number, so CAPTION_STYLE_COLOR_RED prints "7" and UNRECOGNIZED prints
     * "-1".
     */
    public final String toString() {
        return Integer.toString(this.number);
    }
}
