/*
 * Pairs a data id with an optional photo file id and a mutable size; all three take part in equals
 * and hashCode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoIdInfo {
  public final long dataId;
  public final Long photoFileId;
  /**
   * Mutable yet hashed, so changing it while the object sits in a hash set or serves as a map key
   * makes it unfindable.
   */
  public long size;

  public PhotoIdInfo(long dataId, Long photoFileId) {
    this.dataId = dataId;
    this.photoFileId = photoFileId;
    // Every new instance starts at -1, so two fresh ones with equal ids compare equal.
    this.size = -1L;
  }

  @Override
  public final boolean equals(Object other) {
    if(this != other) {
      boolean equal;
      if(other instanceof PhotoIdInfo) {
        PhotoIdInfo other1 = (PhotoIdInfo)other;
        if(this.dataId == other1.dataId && Intrinsics.areEqual(this.photoFileId, other1.photoFileId) && this.size == other1.size) {
          equal = true;
          return equal;
        }
      }

      equal = false;
      return equal;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    Long photoFileId = this.photoFileId;
    int fileIdHash;
    if(photoFileId == null) {
      fileIdHash = 0;
    } else {
      fileIdHash = photoFileId.hashCode();
    }

    int dataIdHash = HashUtil.hash(this.dataId);
    // Combines the three hashes as (dataIdHash*31 + fileIdHash)*31 + sizeHash.
    return (dataIdHash * 31 + fileIdHash) * 31 + HashUtil.hash(this.size);
  }

  @Override
  public final String toString() {
    return "PhotoIdInfo(dataId=" + this.dataId + ", photoFileId=" + this.photoFileId + ", size=" + this.size + ')';
  }
}
