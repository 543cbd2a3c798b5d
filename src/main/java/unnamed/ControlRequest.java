/*
 * ControlResult pairing a RestoreErrorCode with an int role, equal when both match; toString
 * prints Discontinued[ERROR, role], with the role rendered by RestoreSetupUtils.roleToString.
 */
package unnamed;

public final class ControlRequest implements ControlResult {
    public final RestoreErrorCode errorCode;
    public final int role;

    public ControlRequest(RestoreErrorCode errorCode, int role) {
        this.errorCode = errorCode;
        this.role = role;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ControlRequest)) return false;
        ControlRequest that = (ControlRequest) other;
        // Enum constants compare by identity, so == agrees with equals for errorCode.
        return this.errorCode == that.errorCode && this.role == that.role;
    }

    @Override
    public final int hashCode() {
        return (this.errorCode.hashCode() * 31) + this.role;
    }

    @Override
    public final String toString() {
        String errorName = this.errorCode.name();
        String roleName = RestoreSetupUtils.roleToString(this.role);
        return "Discontinued[" + errorName + ", " + roleName + "]";
    }
}
