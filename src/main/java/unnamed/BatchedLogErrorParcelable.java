/*
 * Parcelable value holding a list of log error entries behind an unmodifiable wrapper, so callers
 * cannot change the list through this object. Equality, hash and text form all come from that list
 * alone, and writeToParcel writes it as field 1 inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.DesugarCollections;
import java.util.Objects;

import java.util.List;

/**
 * Parcelable holding a batch of log errors.
 */
public final class BatchedLogErrorParcelable extends ParcelBase {
    public static final Parcelable.Creator<BatchedLogErrorParcelable> CREATOR = new ParcelCreator(10);

    public final List entries;

    public BatchedLogErrorParcelable(List entries) {
        this.entries = DesugarCollections.unmodifiableList(entries);
    }

    @Override
    public final boolean equals(Object obj) {
        final boolean z;
        if (this == obj) {
            z = true;
        } else if (!(obj instanceof BatchedLogErrorParcelable)) {
            z = false;
        } else {
            final BatchedLogErrorParcelable that = (BatchedLogErrorParcelable) obj;
            z = this.entries.equals(that.entries);
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Objects.hash over a single value gives 31 plus the list's hash, so an empty list, whose
        // hash is 1, yields 32.
        return Objects.hash(this.entries);
    }

    @Override
    public final String toString() {
        final String obj = this.entries.toString();
        return "BatchedLogErrorParcelable[LogErrors: " + obj + "]";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        List list = this.entries;
        // finishObject is given the value returned here, so the list has to be written between
        // these two calls.
        final int q = D2dFlowResult.beginObject(parcel, 20293);
        D2dFlowResult.writeList(parcel, 1, list, false);
        D2dFlowResult.finishObject(parcel, q);
    }
}
