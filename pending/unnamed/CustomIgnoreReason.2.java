/*
 * Wraps a free-form reason string as an IgnoreReason2; equality goes through StringUtils2.areEqual
 * on the two reasons, while the hash and the Custom(reason=...) text come from the string itself.
 */
package unnamed;

public final class CustomIgnoreReason implements IgnoreReason2
{
    public final String reason;
    
    public CustomIgnoreReason(final String reason) {
        this.reason = reason;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (o instanceof CustomIgnoreReason) {
                final CustomIgnoreReason customIgnoreReason = (CustomIgnoreReason)o;
                if (StringUtils2.areEqual(this.reason, customIgnoreReason.reason)) {
                    return b;
                }
            }
            b = false;
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        // A null reason makes hashCode throw NullPointerException, so instances used as hash keys
        // need a non-null string.
        return this.reason.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Custom(reason=" + this.reason + ")";
    }
}
