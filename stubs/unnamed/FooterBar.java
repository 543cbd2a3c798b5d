// Stand-in for setupcompat's FooterBarMixin (the app's renamed copy as another name): sets the
// page's footer buttons; container is the footer bar.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.google.android.setupcompat.internal.TemplateLayout;

public final class FooterBar extends ButtonBar {
  public final LinearLayout container;

  public FooterBar(TemplateLayout layout) {
    super(layout);
    container = layout.getFooterBar();
  }

  /** The page's scrolling view, or null when the content does not scroll. */
  public ScrollView getScrollView() {
    return findScrollView(layout.getContentContainer());
  }

  public void update() {
    updateLayout();
    refresh();
  }

  private static ScrollView findScrollView(View view) {
    if (view instanceof ScrollView) {
      return (ScrollView) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        ScrollView found = findScrollView(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
