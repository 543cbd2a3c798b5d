package unnamed;

public abstract class SetupResult {
    /** Finishes with RESULT_OK (-1), as the finish-setup screen does without the result contract. */
    public static final SetupResult DEFAULT = new SetupResult() {
        @Override
        public int getCode() {
            return -1;
        }
    };
    /** The unsupported-source screen finishes the same way. */
    public static final SetupResult INSTANCE = DEFAULT;

    public abstract int getCode();

    public SetupResult() {
    }

    public SetupResult(int i) {
    }

    /**
     * By default sends only getCode(), with no data Intent.
     */
    public ActivityResult toActivityResult() {
        return new ActivityResult(getCode(), null);
    }
}
