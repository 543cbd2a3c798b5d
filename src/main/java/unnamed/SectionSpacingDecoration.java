/*
 * Item decoration for IosDataCopiedViewHolder rows in a list that may have a header. Positions are
 * first shifted down by one when the parent is a HeaderRecyclerView with a header set. The first
 * data row then gets a top offset from one dimension resource. Every row except the last gets a
 * bottom gap from another, and the last row gets a bottom of zero.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.android.setupdesign.view.HeaderRecyclerView;

public final class SectionSpacingDecoration extends ReactionHelper {
  private final IosDataCopiedContentAdapter adapter;
  private final int spacingPx;

  public SectionSpacingDecoration(Context context, IosDataCopiedContentAdapter adapter) {
    super();
    // Null check, so a missing adapter fails at construction rather than while drawing.
    adapter.getClass();
    this.adapter = adapter;
    Resources resources = context.getResources();
    int spacing = resources.getDimensionPixelSize(2131166806);
    spacingPx = spacing;
  }

  @Override
  public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.getClass();
    view.getClass();
    state.getClass();
    if(parent.g(view) instanceof IosDataCopiedViewHolder) {
      int adapterPosition = RecyclerView.ai(view);
      // -1 means the view has no position; it gets no offsets.
      if(adapterPosition != -1) {
        HeaderRecyclerView headerRecyclerView;
        if(parent instanceof HeaderRecyclerView) {
          headerRecyclerView = (HeaderRecyclerView)parent;
        } else {
          headerRecyclerView = null;
        }

        // A header view takes the first adapter position.
        int position = adapterPosition - ((headerRecyclerView != null ? headerRecyclerView.W : null) != null ? 1 : 0);
        // Example: with a header set in W, adapter position 1 becomes 0 and gets the top offset;
        // without a header, adapter position 0 gets it.
        if(position == 0) {
          // This dimension is read from resources on each call, unlike spacingPx, which is cached.
          outRect.top = view.getContext().getResources().getDimensionPixelSize(2131166805);
          position = 0;
        }

        // Example: with 4 items, shifted positions 0 to 2 get spacingPx below them and position 3
        // gets 0.
        if(position != adapter.getItemCount() - 1) {
          outRect.bottom = spacingPx;
        } else {
          outRect.bottom = 0;
        }
      }
    }
  }
}
