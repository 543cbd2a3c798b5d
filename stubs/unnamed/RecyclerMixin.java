// Stand-in for setupdesign's RecyclerMixin (the app's renamed copy): the page's list and the
// listener told of its scrolling, cleared when the page's view goes away.
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupdesign.GlifRecyclerLayout;

public final class RecyclerMixin {
  public final RecyclerView recyclerView;
  /** The view above the list's rows (the page's header on a recycler page); null for none. */
  public final View header;
  /** Told when the list scrolls; null for none. */
  public Object listener;

  public RecyclerMixin(TemplateLayout layout) {
    recyclerView = layout instanceof GlifRecyclerLayout ? ((GlifRecyclerLayout) layout).getRecyclerView() : null;
    header = recyclerView != null ? layout.getHeaderContainer() : null;
  }

  /** The list's adapter; null when the page has no list or no adapter yet. */
  public RecyclerView.Adapter getAdapter() {
    return recyclerView == null ? null : recyclerView.getAdapter();
  }
}
