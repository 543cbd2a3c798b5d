// Stand-in for androidx.core.content.ContextCompat: g looks up a system service by its class.
package unnamed;

import android.content.Context;

public final class ContextCompatServices {
  private ContextCompatServices() {}

  public static Object g(Context context, Class serviceClass) {
    return context.getSystemService(serviceClass);
  }
}
