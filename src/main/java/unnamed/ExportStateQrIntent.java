package unnamed;

import java.util.Objects;
import android.content.Intent;

/** A state of the export screen: the final one; the eSIM screen intent (null when no subscription can move) that the activity starts before it finishes. */
public final class ExportStateQrIntent extends CustomD2DProtos {
    public final Intent eSimUiIntent;

    public ExportStateQrIntent(Intent eSimUiIntent) {
        super((byte[]) null);
        this.eSimUiIntent = eSimUiIntent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportStateQrIntent)) {
            return false;
        }
        ExportStateQrIntent that = (ExportStateQrIntent) other;
        return Objects.equals(eSimUiIntent, that.eSimUiIntent);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(eSimUiIntent);
    }

    @Override
    public final String toString() {
        return "Final(" + "eSimUiIntent=" + eSimUiIntent + ")";
    }
}
