/*
 * Parcelable pair of an int count and a long timestamp. writeToParcel writes them as ids 1 and 2
 * inside a header block, and callbacks receive it through SourceXosCallbacksStub code 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SourceXosSession extends ParcelBase {

    public static final Parcelable.Creator<SourceXosSession> CREATOR = new IndexedParcelCreator(4);

    public final int count;
    public final long timestampMillis;

    public SourceXosSession(int i, long j) {
        this.count = i;
        this.timestampMillis = j;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int k = this.count;
        // The position returned here must be passed to finishHeader after both fields have been
        // written.
        int beginHeader = D2dFlowResult.beginHeader(parcel, 20293);
        D2dFlowResult.writeInt(parcel, 1, k);
        D2dFlowResult.writeLong(parcel, 2, this.timestampMillis);
        D2dFlowResult.finishHeader(parcel, beginHeader);
    }
}
