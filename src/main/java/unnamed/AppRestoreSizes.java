package unnamed;

import java.util.Map;

/** Sizes of the apps a restore takes. */
public final class AppRestoreSizes {
  private AppRestoreSizes() {
  }

  /**
   * The bytes of the ticked apps of the selection, as their source reported them.
   * guess: the model adds nothing of its own; every ticked app counts its sizeInBytes.
   */
  public static long getSelectedSize(RestoreModel model, Map<AppDetails, Boolean> selection) {
    long total = 0;
    for (Map.Entry<AppDetails, Boolean> entry : selection.entrySet()) {
      if (Boolean.TRUE.equals(entry.getValue())) {
        total += entry.getKey().sizeInBytes;
      }
    }
    return total;
  }
}
