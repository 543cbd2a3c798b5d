/*
 * Wraps a list of photo entries as a value type; unlike the other holders here, it defines no
 * PROJECTION.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoIdsData {
  public static final MigrationHelpers Companion = new MigrationHelpers(0);
  public final List photoInfos;

  public PhotoIdsData(List photoInfos) {
    this.photoInfos = photoInfos;
  }

  @Override
  public final boolean equals(Object other) {
    if(this != other) {
      boolean equal;
      if(other instanceof PhotoIdsData) {
        PhotoIdsData other1 = (PhotoIdsData)other;
        // Equal when both lists hold equal elements in the same order.
        if(Intrinsics.areEqual(this.photoInfos, other1.photoInfos)) {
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
    // Throws NullPointerException for a null list; equals handles null through areEqual.
    return this.photoInfos.hashCode();
  }

  @Override
  public final String toString() {
    return "PhotoIdsData(photoInfos=" + this.photoInfos + ')';
  }
}
