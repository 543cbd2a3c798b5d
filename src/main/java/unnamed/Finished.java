/*
 * Restore-state value carrying an error code. Equality and hash depend only on that code, so two
 * Finished(0) values are equal and hash to 0.
 */
package unnamed;

public final class Finished extends CustomD2DProtos {
    public final int error;

    public Finished(int error) {
        super(null);
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Finished && this.error == ((Finished) other).error;
    }

    @Override
    public final int hashCode() {
        return this.error;
    }

    @Override
    public final String toString() {
        return "Finished(error=" + this.error + ")";
    }
}
