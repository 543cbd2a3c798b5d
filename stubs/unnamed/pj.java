// Stand-in for androidx.core.os.BundleKt (shrunk name): bundleOf().
package unnamed;

import android.os.Bundle;

public final class pj {
  private pj() {}

  /** An empty bundle. */
  public static Bundle c() {
    return new Bundle();
  }
}
