package unnamed;

import java.util.Objects;

/** A state of the export service: how the copy ended. */
public final class ExportResultState extends ExportServiceState {
    public final ExportResult result;

    public ExportResultState(ExportResult result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportResultState)) {
            return false;
        }
        ExportResultState that = (ExportResultState) other;
        return Objects.equals(result, that.result);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(result);
    }

    @Override
    public final String toString() {
        return "ExportResult(" + "result=" + result + ")";
    }
}
