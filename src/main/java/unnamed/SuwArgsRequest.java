/*
 * Value wrapper around SuwArgs whose equality, hash and text all derive from that one field.
 */
package unnamed;

public final class SuwArgsRequest {
    public final SuwArgs suwArgs;

    public SuwArgsRequest(SuwArgs suwArgs) {
        this.suwArgs = suwArgs;
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (!(obj instanceof SuwArgsRequest) || !StringUtils.areEqual(this.suwArgs, ((SuwArgsRequest) obj).suwArgs)) {
                z = false;
            }
        }
        return z;
    }

    /**
     * Hashing dereferences suwArgs, so a request built with null args cannot be hashed.
     */
    public final int hashCode() {
        return this.suwArgs.hashCode();
    }

    public final String toString() {
        return "Request(suwArgs=" + this.suwArgs + ")";
    }
}
