package unnamed;

import java.util.Objects;

/** A state of the export screen: the connection to the other device could not be made, with the copy's result. */
public final class ExportAbortedState extends CustomD2DProtos {
    // An ExportResult or an ErrorStatus2: the two export paths report the copy result under either.
    public final Object result;

    public ExportAbortedState(Object result) {
        super((byte[]) null);
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportAbortedState)) {
            return false;
        }
        ExportAbortedState that = (ExportAbortedState) other;
        return Objects.equals(result, that.result);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(result);
    }

    @Override
    public final String toString() {
        return "ConnectionNotEstablished(" + "result=" + result + ")";
    }
}
