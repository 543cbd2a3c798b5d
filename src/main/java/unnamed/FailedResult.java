/*
 * A Preconditions result carrying the fixed message "Source file doesn't exist". Equality and hash
 * follow the message, and only the constructor sets it, so every instance equals every other.
 */
package unnamed;

public final class FailedResult extends Preconditions {

    private final String message;

    public FailedResult() {
        super((int[]) null);
        this.message = "Source file doesn't exist";
    }

    public final boolean equals(Object o) {
        boolean equal;
        if (this == o) {
            equal = true;
        } else if (o instanceof FailedResult) {
            FailedResult a = (FailedResult) o;
            equal = StringUtils2.equal(this.message, a.message);
        } else {
            equal = false;
        }
        return equal;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "Failed(errorMessage=" + this.message + ')';
    }
}
