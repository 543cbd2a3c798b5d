package unnamed;

import java.util.Objects;

/** A state of the export service: the parameters the export was launched with. */
public final class SetLaunchParamsState extends ExportServiceState {
    public final Object params;

    public SetLaunchParamsState(Object params) {
        this.params = params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetLaunchParamsState)) {
            return false;
        }
        SetLaunchParamsState that = (SetLaunchParamsState) other;
        return Objects.equals(params, that.params);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(params);
    }

    @Override
    public final String toString() {
        return "SetLaunchParams(" + "params=" + params + ")";
    }
}
