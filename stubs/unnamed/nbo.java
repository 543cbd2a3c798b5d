// Stand-in for setupcompat's FooterButton.Builder (the app's renamed copy under a short name);
// see ButtonBuilder.
package unnamed;

import android.content.Context;

public final class nbo extends ButtonBuilder {
  public nbo(Context context) {
    super(context);
  }
}
