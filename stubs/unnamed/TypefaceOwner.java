// Stand-in for appcompat's AppCompatTextHelper (the name the code gives it): the text view helper that
// waits for an asynchronously loaded font (fontLoadPending) and then sets it, with its style, on the view.
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public class TypefaceOwner {
  /** Whether the helper still waits for its font (mAsyncFontPending). */
  public boolean fontLoadPending;
  /** The loaded font (mFontTypeface). */
  public Typeface fontTypeface;
  /** The text style the font is set with (mStyle). */
  public int fontStyle;

  /** Sets the typeface, with the style, on the view. */
  public static void applyTypeface(TextView view, Typeface typeface, int style) {
    view.setTypeface(typeface, style);
  }
}
