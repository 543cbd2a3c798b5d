// Stand-in for setupdesign's RecyclerMixin (the app's renamed copy): holds a page's RecyclerView
// and the divider drawn between its rows.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewMixin {
  public final RecyclerView recyclerView;
  /** The decoration that draws the dividers, in the list's decorations from the start. */
  public RecyclerView.ItemDecoration divider = new DividerDecoration();

  public RecyclerViewMixin(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    recyclerView.addItemDecoration(divider);
  }

  /** Swaps the list's divider decoration for the given one. */
  public void setDividerDecoration(RecyclerView.ItemDecoration decoration) {
    recyclerView.removeItemDecoration(divider);
    divider = decoration;
    recyclerView.addItemDecoration(decoration);
  }

  /** Redraws the list after its divider changed. */
  public void updateDivider() {
    recyclerView.invalidate();
  }
}
