// Stand-in for setupdesign's RecyclerMixin (the app's renamed copy): the page's list and the
// listener told of its scrolling, cleared when the page's view goes away.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupdesign.GlifRecyclerLayout;

public final class RecyclerMixin {
  public final RecyclerView recyclerView;
  /** Told when the list scrolls; null for none. */
  public Object listener;

  public RecyclerMixin(TemplateLayout layout) {
    recyclerView = layout instanceof GlifRecyclerLayout ? ((GlifRecyclerLayout) layout).getRecyclerView() : null;
  }
}
