/*
 * Value object for one import outcome that carries a media Uri, the Path it targets and a
 * timestamp flag; equals, hashCode and the "Success(...)" text all use exactly these three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import java.nio.file.Path;

public final class AssetReference implements MediaImportState {
    public AssetReference(Uri uri, Path targetPath, boolean nonPositiveTimestamp) {
        mediaUri = uri;
        this.targetPath = targetPath;
        this.nonPositiveTimestamp = nonPositiveTimestamp;
    }

    public final Uri mediaUri;
    public final Path targetPath;
    public final boolean nonPositiveTimestamp;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof AssetReference) {
            AssetReference assetReference = (AssetReference) other;
            // Intrinsics.areEqual counts two nulls as equal, so references whose mediaUri is null
            // can still match.
            if (!Intrinsics.areEqual(mediaUri, assetReference.mediaUri)
                || !Intrinsics.areEqual(targetPath, assetReference.targetPath)) {
                return false;
            } else {
                return nonPositiveTimestamp == assetReference.nonPositiveTimestamp;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A null mediaUri adds 0, but targetPath is dereferenced, so hashing throws
        // NullPointerException if it is null.
        return ((((mediaUri == null ? 0 : mediaUri.hashCode()) * 31) + targetPath.hashCode()) * 31)
                + HashUtils.hash(nonPositiveTimestamp);
    }

    @Override
    public final String toString() {
        return "Success(mediaUri=" + mediaUri + ", targetPath=" + targetPath + ", nonPositiveTimestamp=" + nonPositiveTimestamp + ")";
    }
}
