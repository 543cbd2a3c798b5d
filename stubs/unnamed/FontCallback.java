// Stand-in for androidx.core's ResourcesCompat.FontCallback (the names the code gives it): told when an
// asynchronously requested font has loaded or failed to load.
package unnamed;

import android.graphics.Typeface;

public abstract class FontCallback {
  /** onFontRetrieved. */
  public abstract void onFontLoaded(Typeface typeface);

  /** onFontRetrievalFailed, with the failure reason. */
  public abstract void onFailed(int reason);
}
