/*
 * Holds the outcome of importing a group as a motion photo: the output target, the still image's
 * asset and temp file, the video's asset and temp file, and the still-only result to fall back on.
 * MediaGroup.buildResult builds it from that fallback and reuses the fallback's asset and still
 * path, so both describe the same still. Instances are immutable and compare field by field.
 */
package unnamed;

import java.nio.file.Path;

import java.util.Objects;

public final class MotionPhoto implements ImportResult {

  public final TargetMediaFile targetFile;
  public final MediaAsset mediaAsset;
  public final Path stillImageFile;
  public final MediaAsset videoFileAsset;
  public final Path videoFile;
  public final MediaResult fallbackImage;

  /**
   * All six values are stored as given; nothing is checked or copied here.
   */
  public MotionPhoto(TargetMediaFile targetFile, MediaAsset mediaAsset,
      Path stillImageFile, MediaAsset videoFileAsset, Path videoFile,
      MediaResult fallbackImage) {
    this.targetFile = targetFile;
    this.mediaAsset = mediaAsset;
    this.stillImageFile = stillImageFile;
    this.videoFileAsset = videoFileAsset;
    this.videoFile = videoFile;
    this.fallbackImage = fallbackImage;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MotionPhoto)) return false;

    MotionPhoto that = (MotionPhoto) o;
    if (!Objects.equals(targetFile, that.targetFile)) return false;
    if (!Objects.equals(mediaAsset, that.mediaAsset)) return false;
    if (!Objects.equals(stillImageFile, that.stillImageFile)) return false;
    if (!Objects.equals(videoFileAsset, that.videoFileAsset)) return false;
    if (!Objects.equals(videoFile, that.videoFile)) return false;
    if (!Objects.equals(fallbackImage, that.fallbackImage)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Unlike equals, which handles nulls through Objects.equals, hashCode calls hashCode on every
    // field, so it needs all six fields to be non-null.
    int result = targetFile.hashCode();
    result = 31 * result + mediaAsset.hashCode();
    result = 31 * result + stillImageFile.hashCode();
    result = 31 * result + videoFileAsset.hashCode();
    result = 31 * result + videoFile.hashCode();
    result = 31 * result + fallbackImage.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "MotionPhoto("
        + "targetFile=" + targetFile + ", "
        + "mediaAsset=" + mediaAsset + ", "
        + "stillImageFile=" + stillImageFile + ", "
        + "videoFileAsset=" + videoFileAsset + ", "
        + "videoFile=" + videoFile + ", "
        + "fallbackImage=" + fallbackImage
        + ")";
  }

}
