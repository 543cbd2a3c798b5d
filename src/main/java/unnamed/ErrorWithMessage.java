/*
 * ConsentRepositoryResult that carries an error message and compares by that message.
 */
package unnamed;

public final class ErrorWithMessage implements ConsentRepositoryResult {
    public final String message;

    public ErrorWithMessage(String message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }

    @Override
    public final int hashCode() {
        // The constructor does not check message, so a null message makes hashCode throw
        // NullPointerException.
        return this.message.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ErrorWithMessage) && StringUtils2.areEqual(this.message, ((ErrorWithMessage) other).message);
    }
}
