// Stand-in for com.google.android.gms.common.api.GoogleApi.Settings, under the name the code gives
// it: how an API handle runs its calls; a holds the default settings.
package unnamed;

import android.os.Looper;

public final class GoogleApiSettings {
  public static final GoogleApiSettings a = new GoogleApiSettings(Looper.getMainLooper());

  /** The looper that the API's client is driven on. */
  public final Looper looper;

  public GoogleApiSettings(Looper looper) {
    this.looper = looper;
  }
}
