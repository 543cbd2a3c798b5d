// Stand-in for setupdesign's header text appearance mixin (the app's renamed copy): the header's
// size and line height, and whether it shrinks to fit.
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.TextView;
import com.google.android.setupcompat.internal.TemplateLayout;
import java.util.ArrayList;

public final class TextAppearanceMixin {
  private final TemplateLayout layout;
  public boolean autoSize = true;
  public float titleTextSize;
  public int titleLineHeight;
  /** Listeners the mixin added to the header's view tree, for a caller to remove. */
  public final ArrayList<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>();

  public TextAppearanceMixin(TemplateLayout layout) {
    this.layout = layout;
    TextView title = layout.getHeaderTextView();
    titleTextSize = title.getTextSize();
    titleLineHeight = title.getLineHeight();
  }

  public TextView getTitleView() {
    return layout.getHeaderTextView();
  }
}
