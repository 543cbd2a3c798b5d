/*
 * Pairs an rpId with a userHandle as a value key. Equality checks both fields through
 * StringUtils2.areEqual, and the hash combines both.
 */
package unnamed;

final class PasskeyKey {
    private final String rpId;
    private final String userHandle;

    public PasskeyKey(String rpId, String userHandle) {
        this.rpId = rpId;
        this.userHandle = userHandle;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || other instanceof PasskeyKey && StringUtils2.areEqual(rpId, ((PasskeyKey) other).rpId) && StringUtils2.areEqual(userHandle, ((PasskeyKey) other).userHandle);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null when the key is hashed.
        return rpId.hashCode() * 31 + userHandle.hashCode();
    }

    @Override
    public final String toString() {
        return "PasskeyKey(rpId=" + this.rpId + ", userHandle=" + this.userHandle + ")";
    }
}
