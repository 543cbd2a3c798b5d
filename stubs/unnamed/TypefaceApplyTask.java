// Stand-in for appcompat's runnable that sets a loaded font on an attached text view on its own thread
// (the name the code gives it). The kind tells the owner's posting sites apart; each sets the typeface.
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceApplyTask implements Runnable {
  private final TextView view;
  private final Typeface typeface;
  private final int style;
  private final int kind;

  public TypefaceApplyTask(TextView view, Typeface typeface, int style, int kind) {
    this.view = view;
    this.typeface = typeface;
    this.style = style;
    this.kind = kind;
  }

  @Override
  public void run() {
    TypefaceOwner.applyTypeface(view, typeface, style);
  }
}
