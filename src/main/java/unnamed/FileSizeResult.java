/*
 * File size paired with an int code naming where the size came from. The size may be null when it
 * is unknown.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class FileSizeResult {
    public final Long bytes;
    /**
     * 1 and 2 have names in toString, and every other value falls into a third bucket.
     */
    public final int source;

    public FileSizeResult(Long bytes, int source) {
        super();
        this.bytes = bytes;
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FileSizeResult) {
                FileSizeResult result = (FileSizeResult) other;
                if (Intrinsics.areEqual(this.bytes, result.bytes) && this.source == result.source) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null size counts as 0, so bytes=5 and source=2 give 5*31+2 = 157, while bytes=null and
        // source=2 give 2.
        int bytesHash = this.bytes == null ? 0 : this.bytes.hashCode();
        return bytesHash * 31 + this.source;
    }

    @Override
    public String toString() {
        // Source 1 prints INDEX_RESPONSE, 2 prints METADATA_PROTO, and any other value, including
        // 0, prints EAGER_EXPORT_ITEM.
        return "FileSizeResult(bytes=" + this.bytes + ", source=" + (this.source != 1 ? (this.source != 2 ? "EAGER_EXPORT_ITEM" : "METADATA_PROTO") : "INDEX_RESPONSE") + ')';
    }
}
