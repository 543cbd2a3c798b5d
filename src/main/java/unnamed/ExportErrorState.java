package unnamed;

import java.util.Objects;

/** A state of the export screen: the copy failed, with its result. */
public final class ExportErrorState extends CustomD2DProtos {
    // An ExportResult or an ErrorStatus2: the two export paths report the copy result under either.
    public final Object result;

    public ExportErrorState(Object result) {
        super((byte[]) null);
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportErrorState)) {
            return false;
        }
        ExportErrorState that = (ExportErrorState) other;
        return Objects.equals(result, that.result);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(result);
    }

    @Override
    public final String toString() {
        return "CopyError(" + "result=" + result + ")";
    }
}
