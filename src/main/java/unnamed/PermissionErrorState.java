package unnamed;

import java.util.Objects;
import java.util.List;

/** A state of the export screen: permissions or radios that the export needs are off. */
public final class PermissionErrorState extends CustomD2DProtos {
    public final List permissionErrors;

    public PermissionErrorState(List permissionErrors) {
        super((byte[]) null);
        this.permissionErrors = permissionErrors;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionErrorState)) {
            return false;
        }
        PermissionErrorState that = (PermissionErrorState) other;
        return Objects.equals(permissionErrors, that.permissionErrors);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(permissionErrors);
    }

    @Override
    public final String toString() {
        return "PermissionError(" + "permissionErrors=" + permissionErrors + ")";
    }
}
