// Stand-in for the onboarding libraries' bundle helpers, under the name the code gives them: put a
// PersistableBundleProvider, or a list of them, into a PersistableBundle under a key.
package unnamed;

import android.os.PersistableBundle;
import java.util.List;

public final class BundleUtils {
  private BundleUtils() {}

  /** Puts the value's own bundle under the key; a null value puts nothing. */
  public static void putPersistable(PersistableBundle bundle, String key, PersistableBundleProvider value) {
    if (value != null) {
      bundle.putPersistableBundle(key, value.toPersistableBundle());
    }
  }

  /**
   * Puts the list under the key as one bundle holding "size" and each element's bundle under its index
   * ("0", "1", ...); a null list puts nothing.
   */
  public static void putBundleList(
      PersistableBundle bundle, String key, List<? extends PersistableBundleProvider> values) {
    if (values == null) {
      return;
    }
    PersistableBundle list = new PersistableBundle();
    list.putInt("size", values.size());
    for (int i = 0; i < values.size(); i++) {
      PersistableBundleProvider value = values.get(i);
      list.putPersistableBundle(Integer.toString(i), value == null ? null : value.toPersistableBundle());
    }
    bundle.putPersistableBundle(key, list);
  }
}
