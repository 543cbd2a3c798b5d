/*
 * Outcome that carries an arbitrary result code and, through the base class, becomes an
 * ActivityResult with no data.
 */
package unnamed;

public final class UnknownResult extends AccountPickerOutcome {

    private final int resultCode;

    public UnknownResult(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public final int getResultCode() {
        return this.resultCode;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o instanceof UnknownResult) {
                UnknownResult casted = (UnknownResult) o;
                // Equality depends only on the code, so two instances with code 5 compare equal.
                if (this.resultCode == casted.resultCode) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The code itself is the hash: UnknownResult(0) hashes to 0, which keeps equal objects'
        // hashes equal.
        return this.resultCode;
    }

    @Override
    public final String toString() {
        return "Unknown(resultCode=" + this.resultCode + ")";
    }
}
