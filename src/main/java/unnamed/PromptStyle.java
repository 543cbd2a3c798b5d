package unnamed;

/** How a prompt is shown. */
public enum PromptStyle implements ProtoEnum {
    PROMPT_STYLE_UNKNOWN(0),
    PROMPT_STYLE_FIRST_CARD_NON_MODAL(1),
    PROMPT_STYLE_FIRST_CARD_MODAL(2),
    UNRECOGNIZED(-1);

    public final int number;

    PromptStyle(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return ProtoInternal.unrecognizedNumber();
        }
        return this.number;
    }

    public static PromptStyle forNumber(int value) {
        switch (value) {
            case 0:
                return PROMPT_STYLE_UNKNOWN;
            case 1:
                return PROMPT_STYLE_FIRST_CARD_NON_MODAL;
            case 2:
                return PROMPT_STYLE_FIRST_CARD_MODAL;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
