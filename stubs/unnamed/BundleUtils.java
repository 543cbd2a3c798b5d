// Stand-in for the onboarding libraries' bundle helpers, under the name the code gives them: put a
// PersistableBundleProvider, or a list of them, into a PersistableBundle under a key; also androidx core's
// bundleOf and IntentCompat.getParcelableExtra.
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PersistableBundle;
import java.io.Serializable;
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

  /** The typed parcelable extra, or null when it is absent or of another class. */
  @SuppressWarnings("deprecation")
  public static <T> T getParcelableExtra(Intent intent, String name, Class<T> type) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      return intent.getParcelableExtra(name, type);
    }
    Parcelable value = intent.getParcelableExtra(name);
    return type.isInstance(value) ? type.cast(value) : null;
  }

  /** The typed parcelable under key (androidx BundleCompat.getParcelable), or null when absent or of another class. */
  @SuppressWarnings("deprecation")
  public static <T> T getParcelable(Bundle bundle, String key, Class<T> type) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      return bundle.getParcelable(key, type);
    }
    Parcelable value = bundle.getParcelable(key);
    return type.isInstance(value) ? type.cast(value) : null;
  }

  /** A bundle holding each pair's second value under its first, put by the value's type. */
  public static Bundle bundleOf(Pair2<?, ?>... pairs) {
    Bundle bundle = new Bundle(pairs.length);
    for (Pair2<?, ?> pair : pairs) {
      String key = (String) pair.first;
      Object value = pair.second;
      if (value == null) {
        bundle.putString(key, null);
      } else if (value instanceof byte[]) {
        bundle.putByteArray(key, (byte[]) value);
      } else if (value instanceof String) {
        bundle.putString(key, (String) value);
      } else if (value instanceof Integer) {
        bundle.putInt(key, (Integer) value);
      } else if (value instanceof Long) {
        bundle.putLong(key, (Long) value);
      } else if (value instanceof Boolean) {
        bundle.putBoolean(key, (Boolean) value);
      } else if (value instanceof Bundle) {
        bundle.putBundle(key, (Bundle) value);
      } else if (value instanceof Parcelable) {
        bundle.putParcelable(key, (Parcelable) value);
      } else if (value instanceof Serializable) {
        bundle.putSerializable(key, (Serializable) value);
      } else {
        throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
      }
    }
    return bundle;
  }
}
