package unnamed;

/** How a completion is shown. */
public enum CompletionStyle implements ProtoEnum {
    COMPLETION_STYLE_UNKNOWN(0),
    COMPLETION_STYLE_CARD(1),
    COMPLETION_STYLE_TOAST(2),
    UNRECOGNIZED(-1);

    public final int number;

    CompletionStyle(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return ProtoInternal.unrecognizedNumber();
        }
        return this.number;
    }

    public static CompletionStyle forNumber(int value) {
        switch (value) {
            case 0:
                return COMPLETION_STYLE_UNKNOWN;
            case 1:
                return COMPLETION_STYLE_CARD;
            case 2:
                return COMPLETION_STYLE_TOAST;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
