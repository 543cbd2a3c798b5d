/*
 * ImportResult for a motion photo that links a still image and a video. Each part has its own
 * MediaItem2 and Path, under one TargetMediaFile for the result, with a MediaResult kept as a
 * fallback image. All six fields take part in equals, hashCode and the "MotionPhoto(...)" text.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.nio.file.Path;

public final class MotionPhotoResult implements ImportResult {
    public final TargetMediaFile targetFile;
    public final MediaItem2 mediaAsset;
    public final Path stillImageFile;
    public final MediaItem2 videoFileAsset;
    public final Path videoFile;
    public final MediaResult fallbackImage;

    public MotionPhotoResult(TargetMediaFile targetFile, MediaItem2 mediaAsset, Path stillImageFile, MediaItem2 videoFileAsset, Path videoFile, MediaResult fallbackImage) {
        super();
        // Only videoFile is null-checked at construction; the other arguments are stored as given.
        videoFile.getClass();
        this.targetFile = targetFile;
        this.mediaAsset = mediaAsset;
        this.stillImageFile = stillImageFile;
        this.videoFileAsset = videoFileAsset;
        this.videoFile = videoFile;
        this.fallbackImage = fallbackImage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof MotionPhotoResult) {
            MotionPhotoResult motionPhotoResult = (MotionPhotoResult) other;
            // All six fields must match, each compared via areEqual, which treats two nulls as
            // equal.
            if (Intrinsics.areEqual(targetFile, motionPhotoResult.targetFile)) {
                if (Intrinsics.areEqual(mediaAsset, motionPhotoResult.mediaAsset)) {
                    if (Intrinsics.areEqual(stillImageFile, motionPhotoResult.stillImageFile)) {
                        if (Intrinsics.areEqual(videoFileAsset, motionPhotoResult.videoFileAsset)) {
                            if (Intrinsics.areEqual(videoFile, motionPhotoResult.videoFile)) {
                                if (Intrinsics.areEqual(fallbackImage, motionPhotoResult.fallbackImage)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Every one of the six fields is dereferenced, so hashing throws NullPointerException if
        // any is null, fallbackImage included.
        return (((((((((targetFile.hashCode() * 31) + mediaAsset.hashCode()) * 31) + stillImageFile.hashCode()) * 31) + videoFileAsset.hashCode()) * 31) + videoFile.hashCode()) * 31) + fallbackImage.hashCode();
    }

    @Override
    public final String toString() {
        return "MotionPhoto(targetFile=" + targetFile + ", mediaAsset=" + mediaAsset + ", stillImageFile=" + stillImageFile + ", videoFileAsset=" + videoFileAsset + ", videoFile=" + videoFile + ", fallbackImage=" + fallbackImage + ")";
    }
}
