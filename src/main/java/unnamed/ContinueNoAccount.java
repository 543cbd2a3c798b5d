/*
 * Singleton outcome for continuing without an account; it reports result code 100 and no intent
 * data.
 */
package unnamed;

public final class ContinueNoAccount extends AccountPickerOutcome {

    /**
     * The private constructor makes this the only instance.
     */
    public static final ContinueNoAccount INSTANCE = new ContinueNoAccount();

    private ContinueNoAccount() {
        super();
    }

    @Override
    public final int getResultCode() {
        return 100;
    }

    @Override
    public final boolean equals(Object o) {
        // Any ContinueNoAccount compares equal, matching the fixed hash below.
        boolean result = true;
        if (this != o) {
            if (!(o instanceof ContinueNoAccount)) {
                result = false;
            } else {
                ContinueNoAccount other = (ContinueNoAccount) o;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Constant because the class has no state to hash.
        return -950614088;
    }

    @Override
    public final String toString() {
        return "ContinueNoAccount";
    }
}
