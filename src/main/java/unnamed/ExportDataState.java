package unnamed;

import java.util.Objects;
import java.util.Map;

/** A state of the export service: the source's data index and the icons of its data types. */
public final class ExportDataState extends ExportServiceState {
    public final Object index;
    public final Map icons;

    public ExportDataState(Object index, Map icons) {
        this.index = index;
        this.icons = icons;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportDataState)) {
            return false;
        }
        ExportDataState that = (ExportDataState) other;
        return Objects.equals(index, that.index) && Objects.equals(icons, that.icons);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(index, icons);
    }

    @Override
    public final String toString() {
        return "ExportData(" + "index=" + index + ", " + "icons=" + icons + ")";
    }
}
