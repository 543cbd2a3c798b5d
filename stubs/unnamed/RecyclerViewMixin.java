// Stand-in for setupdesign's RecyclerMixin (the app's renamed copy): holds a page's RecyclerView
// and the divider drawn between its rows.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewMixin {
  public final RecyclerView recyclerView;
  public DividerDecoration divider = new DividerDecoration();

  public RecyclerViewMixin(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  /** Redraws the list after its divider changed. */
  public void updateDivider() {
    recyclerView.invalidate();
  }
}
