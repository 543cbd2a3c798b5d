/*
 * Immutable value type holding a single isUnicorn flag. Its equals, hashCode and toString depend
 * on that flag alone, so any two instances with the same flag are equal.
 */
package unnamed;

public final class StringProviderState {
    public final boolean isUnicorn;

    public StringProviderState(boolean isUnicorn) {
        this.isUnicorn = isUnicorn;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof StringProviderState && this.isUnicorn == ((StringProviderState)obj).isUnicorn;
    }

    @Override
    public int hashCode() {
        // Equal instances share the flag, so hashing only the flag keeps hashCode consistent with
        // equals.
        return HashUtil.hash(this.isUnicorn);
    }

    @Override
    public String toString() {
        return "StringProviderState(isUnicorn=" + this.isUnicorn + ")";
    }
}
