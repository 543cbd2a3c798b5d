// Stand-in for setupdesign's RequireScrollMixin on the footer bar (the app's renamed copy): sets
// the page's footer buttons (see ButtonBar) and can make the primary button scroll the content
// down until its end is reached before it runs its action. container is the footer bar.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.google.android.setupcompat.internal.TemplateLayout;

public final class FooterBar extends ButtonBar {
  public final LinearLayout container;
  /** Told, with true, when the content must be scrolled further and, with false, when not. */
  public BooleanCallback navigationCallback;
  private boolean requireScroll;
  private View scrolling;

  public FooterBar(TemplateLayout layout) {
    super(layout);
    container = layout.getFooterBar();
  }

  /** The page's scrolling view, or null when the content does not scroll. */
  public ScrollView getScrollView() {
    View found = findScrollable(layout.getContentContainer(), true);
    return found instanceof ScrollView ? (ScrollView) found : null;
  }

  /**
   * Makes {@code primary} scroll the content down while more of it lies below, and run
   * {@code action} once the end is reached.
   */
  public void bindPrimaryButton(Context context, ActionButton primary, View.OnClickListener action) {
    primary.clickListener = v -> {
      View view = scrollingView();
      if (view != null && view.canScrollVertically(1)) {
        view.scrollBy(0, Math.max(1, view.getHeight() / 2));
        update();
      } else {
        action.onClick(v);
      }
    };
    primary.onClickListener = null;
    View view = scrollingView();
    if (view != null) {
      view.setOnScrollChangeListener((v, x, y, oldX, oldY) -> update());
    }
    update();
  }

  /**
   * A click listener that scrolls the content down while more of it lies below, and runs
   * {@code action} once the end is reached.
   */
  public View.OnClickListener createOnClickListener(View.OnClickListener action) {
    return v -> {
      View view = scrollingView();
      if (view != null && view.canScrollVertically(1)) {
        view.scrollBy(0, Math.max(1, view.getHeight() / 2));
        update();
      } else {
        action.onClick(v);
      }
    };
  }

  /** Follows the content's scrolling from now on, telling navigationCallback when the end is reached. */
  public void startListening() {
    View view = scrollingView();
    if (view != null) {
      view.setOnScrollChangeListener((v, x, y, oldX, oldY) -> update());
    }
    update();
  }

  /** The same as bindPrimaryButton on the current primary button. */
  public void bindExpressiveButton(Context context, View.OnClickListener action) {
    if (primaryButton != null) {
      bindPrimaryButton(context, primaryButton, action);
    }
  }

  /** Works out again whether the content must be scrolled, telling navigationCallback of a change. */
  public void update() {
    View view = scrollingView();
    boolean need = view != null && view.canScrollVertically(1);
    if (need != requireScroll) {
      requireScroll = need;
      if (navigationCallback != null) {
        navigationCallback.onResult(need);
      }
    }
    updateLayout();
    refresh();
  }

  private View scrollingView() {
    if (scrolling == null) {
      scrolling = findScrollable(layout.getContentContainer(), false);
    }
    return scrolling;
  }

  private static View findScrollable(View view, boolean scrollViewOnly) {
    if (view instanceof ScrollView
        || (!scrollViewOnly && view instanceof androidx.recyclerview.widget.RecyclerView)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = findScrollable(group.getChildAt(i), scrollViewOnly);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
