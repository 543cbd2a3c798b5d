/*
 * ImportResult for a single media item: the TargetMediaFile to write, the MediaItem2 it came from,
 * the Path of the source file and an optional NearbyFileSource. Equality and hashing use all four
 * fields, and the text form is "Media(...)".
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.nio.file.Path;

public final class MediaResult implements ImportResult {
    public final TargetMediaFile targetFile;

    public final MediaItem2 mediaAsset;
    public final Path sourceFile;
    public final NearbyFileSource rawFileSource;

    public MediaResult(TargetMediaFile targetFile, MediaItem2 mediaAsset, Path sourceFile, NearbyFileSource rawFileSource) {
        super();
        // Only sourceFile gets an explicit null check; a null there fails construction with
        // NullPointerException.
        sourceFile.getClass();
        this.targetFile = targetFile;
        this.mediaAsset = mediaAsset;
        this.sourceFile = sourceFile;
        this.rawFileSource = rawFileSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof MediaResult) {
            MediaResult mediaResult = (MediaResult) other;
            // Every field is compared with areEqual, so nulls are tolerated here even though
            // hashCode does not tolerate them for the first three fields.
            if (Intrinsics.areEqual(targetFile, mediaResult.targetFile)) {
                if (Intrinsics.areEqual(mediaAsset, mediaResult.mediaAsset)) {
                    if (Intrinsics.areEqual(sourceFile, mediaResult.sourceFile)) {
                        if (Intrinsics.areEqual(rawFileSource, mediaResult.rawFileSource)) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = (((targetFile.hashCode() * 31) + mediaAsset.hashCode()) * 31) + sourceFile.hashCode();
        // rawFileSource may be null and then contributes 0; targetFile, mediaAsset and sourceFile
        // are dereferenced.
        return hashCode * 31 + (rawFileSource == null ? 0 : rawFileSource.hashCode());
    }

    @Override
    public final String toString() {
        return "Media(targetFile=" + targetFile + ", mediaAsset=" + mediaAsset + ", sourceFile=" + sourceFile + ", rawFileSource=" + rawFileSource + ")";
    }
}
