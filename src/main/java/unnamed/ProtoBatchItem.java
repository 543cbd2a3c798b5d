/*
 * A SourceResult pairing a file descriptor with its DetailsMessage response; two items are equal
 * when both parts are equal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.os.ParcelFileDescriptor;

public final class ProtoBatchItem implements SourceResult {
    public final ParcelFileDescriptor pfd;
    public final DetailsMessage response;

    public ProtoBatchItem(ParcelFileDescriptor parcelFileDescriptor, DetailsMessage detailsMessage) {
        this.pfd = parcelFileDescriptor;
        this.response = detailsMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProtoBatchItem)) {
                return false;
            }
            ProtoBatchItem other = (ProtoBatchItem) obj;
            // Both fields are compared null-aware, so two items with null descriptors and equal
            // responses count as equal.
            if (!Intrinsics.areEqual(this.pfd, other.pfd) || !Intrinsics.areEqual(this.response, other.response)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs both fields non-null, since each hashCode is called directly; the descriptor hash
        // is multiplied by 31 and the response hash is added.
        return (this.pfd.hashCode() * 31) + this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "ProtoBatchItem(pfd=" + this.pfd + ", response=" + this.response + ")";
    }
}
