// Stand-in for Play services' PlatformVersion (com.google.android.gms.common.util), under the name the
// code gives it: which platform features the running Android version has.
package unnamed;

import android.os.Build;

public final class PlatformVersion {
  private PlatformVersion() {}

  /** ContactsContract's RawContacts.DefaultAccount (the default account for new contacts) came with Android 16 (API 36). */
  public static boolean supportsDefaultAccountState() {
    return Build.VERSION.SDK_INT >= 36;
  }
}
