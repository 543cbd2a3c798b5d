// Stand-in for setupdesign's focus-highlight builder (the app's renamed copy): a rounded outline shown while the view is
// focused, inset by the given pixels (negative insets draw it outside the view's bounds).
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;

public final class ForegroundBuilder {
  private final Context context;
  public int horizontalInset;
  public int verticalInset;

  public ForegroundBuilder(Context context) {
    this.context = context;
  }

  public Drawable build() {
    TypedValue accent = new TypedValue();
    int color = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true) ? accent.data : 0xFF1A73E8;
    float density = context.getResources().getDisplayMetrics().density;
    GradientDrawable outline = new GradientDrawable();
    outline.setCornerRadius(8 * density);
    outline.setStroke(Math.max(1, Math.round(2 * density)), color);
    StateListDrawable states = new StateListDrawable();
    states.addState(new int[] {android.R.attr.state_focused},
        new InsetDrawable(outline, horizontalInset, verticalInset, horizontalInset, verticalInset));
    return states;
  }
}
