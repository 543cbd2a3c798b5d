/*
 * Abstracts an action bar: display options, window title and callback, menu presenter setup,
 * overflow menu state, popup dismissal and expanded action views.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

public interface ActionBarWrapper {
  void collapseActionView();

  void setDisplayOptions(int options);

  void initMenuPresenter(Menu menu, MenuPresenter presenter);

  void dismissPopupMenus();

  void setWindowCallback(Window.Callback callback);

  void setWindowTitle(CharSequence title);

  boolean hasExpandedActionView();

  boolean hasLogo();

  boolean canShowOverflowMenu();

  boolean isOverflowMenuShowing();

  boolean isTitleTruncated();
}
