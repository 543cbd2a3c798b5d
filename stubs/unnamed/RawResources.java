// Stand-in for the Lottie helper that opens a raw resource as a stream (the app's renamed copy).
package unnamed;

import android.content.Context;
import java.io.InputStream;

public final class RawResources {
  private RawResources() {}

  public static InputStream open(Context context, int rawRes) {
    return context.getResources().openRawResource(rawRes);
  }
}
