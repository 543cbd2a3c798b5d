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
    public ma toActivityResult() {
        return new ma(getCode(), null);
    }
}
