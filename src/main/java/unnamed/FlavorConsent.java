/*
 * Pairs an enabled flag with an int consent source as a value type with field-based equality and
 * hashing.
 */
package unnamed;

public final class FlavorConsent {
    public final boolean enabled;
    public final int consentSource;

    public FlavorConsent(boolean enabled, int consentSource) {
        this.enabled = enabled;
        this.consentSource = consentSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof FlavorConsent &&
                   this.enabled == ((FlavorConsent) other).enabled &&
                   this.consentSource == ((FlavorConsent) other).consentSource;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with the usual factor of 31, so equal flag and source always
        // give the same hash.
        return HashUtil.hashOf(this.enabled) * 31 + this.consentSource;
    }

    @Override
    public final String toString() {
        // The printed source is the stored value minus 2; for example, a stored 2 prints as 0 and
        // 3 prints as 1.
        String sourceName = Integer.toString(this.consentSource - 2);
        return "FlavorConsent(enabled=" + this.enabled + ", consentSource=" + sourceName + ")";
    }
}
