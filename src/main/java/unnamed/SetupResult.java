package unnamed;

public abstract class SetupResult {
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
