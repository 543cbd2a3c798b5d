package unnamed;

import android.os.Bundle;

/** An event triggered to finish an activity with a specific result code and bundle data. */
public final class FinishActivityWithResultEvent implements Event {
    /** The result to return to the calling activity. */
    public final int resultCode;

    /** The optional bundle of data to return to the calling activity. */
    private final Bundle bundle;

    public FinishActivityWithResultEvent(int resultCode) {
        this.resultCode = resultCode;
        bundle = null;
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other || other instanceof FinishActivityWithResultEvent &&
            this.resultCode == ((FinishActivityWithResultEvent) other).resultCode &&
            StringUtils2.equal(this.bundle, ((FinishActivityWithResultEvent) other).bundle);
    }

    @Override
    public final int hashCode() {
        return (this.resultCode * 31) + 0;
    }

    @Override
    public final String toString() {
        return "FinishActivityWithResultEvent(resultCode=" + this.resultCode + ", bundle=" + this.bundle + ")";
    }
}
