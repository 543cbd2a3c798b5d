package unnamed;

/** Why content is excluded from generative AI training. */
public enum GenAiTrainingExclusion implements ProtoEnum {
    SEARCH_GENAI_TRAINING_EXCLUDED_FOR_UNSPECIFIED(0),
    SEARCH_GENAI_TRAINING_EXCLUDED_FOR_TEST_SLICE(999),
    UNRECOGNIZED(-1);

    public final int number;

    GenAiTrainingExclusion(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return ProtoInternal.unrecognizedNumber();
        }
        return this.number;
    }

    public static GenAiTrainingExclusion forNumber(int value) {
        switch (value) {
            case 0:
                return SEARCH_GENAI_TRAINING_EXCLUDED_FOR_UNSPECIFIED;
            case 999:
                return SEARCH_GENAI_TRAINING_EXCLUDED_FOR_TEST_SLICE;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
