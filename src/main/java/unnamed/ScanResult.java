/*
 * Immutable pair of a scanned path and the Uri the scanner reported for it, with equality over
 * both fields.
 */
package unnamed;

import android.net.Uri;

public final class ScanResult {
    public final String path;
    public final Uri uri;

    public ScanResult(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanResult)) {
            return false;
        }
        ScanResult result = (ScanResult) other;
        if (!StringUtils2.areEqual(this.path, result.path) || !StringUtils2.areEqual(this.uri, result.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The path must be non-null here, and a null uri counts as 0, so ("a", null) hashes to 97
        // * 31 = 3007.
        int result = this.path.hashCode() * 31;
        Uri uri = this.uri;
        return result + (uri == null ? 0 : uri.hashCode());
    }

    @Override
    public final String toString() {
        return "ScanResult(path=" + this.path + ", uri=" + this.uri + ")";
    }
}
