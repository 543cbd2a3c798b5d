package unnamed;

/**
 * Enumerates caption sizes numbered 0 through 4, plus UNRECOGNIZED at -1. It offers no lookup from
 * a number back to a constant.
 */
public enum CaptionStyleSize implements ProtoEnum {
    CAPTION_STYLE_SIZE_UNSPECIFIED(0),
    CAPTION_STYLE_SIZE_SMALL(1),
    CAPTION_STYLE_SIZE_MEDIUM(2),
    CAPTION_STYLE_SIZE_LARGE(3),
    CAPTION_STYLE_SIZE_EXTRA_LARGE(4),
    UNRECOGNIZED(-1);

    private final int number;

    CaptionStyleSize(int i) {
        this.number = i;
    }

    @Override // unnamed.ProtoEnum
    public final int getNumber() {
        return this == UNRECOGNIZED ? UnknownValues.unrecognizedNumber() : this.number;
    }

    public final String toString() {
        return Integer.toString(this.number);
    }
}
