/*
 * Item decoration that sets a fixed bottom gap under each item whose holder is an
 * IosDataCopiedTextViewHolder. The gap size is read once, in the constructor, from a dimension
 * resource. Other items leave outRect as it was.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public final class BottomSpacingDecoration extends ReactionHelper {
  private final int bottomSpacingPx;

  public BottomSpacingDecoration(Context context) {
    Resources resources = context.getResources();
    int spacing = resources.getDimensionPixelSize(2131166810);
    bottomSpacingPx = spacing;
  }

  @Override
  public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // The getClass calls throw if outRect, view or state is null; parent is not checked.
    outRect.getClass();
    view.getClass();
    state.getClass();
    boolean isTextHolder;
    ViewHolder holder;
    holder = parent.g(view);
    // A null holder fails instanceof, so it gets no gap.
    isTextHolder = holder instanceof IosDataCopiedTextViewHolder;

    if(isTextHolder)
    {
      outRect.bottom = bottomSpacingPx;
    }
  }
}
