/*
 * Carries a free-form reason string as a FailureReason2; two instances match when
 * StringUtils2.areEqual accepts their reasons, and hashing and text use only that string.
 */
package unnamed;

public final class CustomFailureReason2 implements FailureReason2
{
    public final String reason;
    
    public CustomFailureReason2(final String reason) {
        this.reason = reason;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (o instanceof CustomFailureReason2) {
                final CustomFailureReason2 customFailureReason2 = (CustomFailureReason2)o;
                if (StringUtils2.areEqual(this.reason, customFailureReason2.reason)) {
                    return b;
                }
            }
            b = false;
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        // hashCode requires a non-null reason and throws NullPointerException otherwise.
        return this.reason.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Custom(reason=" + this.reason + ")";
    }
}
