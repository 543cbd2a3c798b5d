/*
 * Gives not-copied item cards extra space above the first card and below the last, using one
 * dimension resource for both. It does not use outRect; it changes the card's own padding object
 * f, keeping the left and right insets and replacing the top and bottom. The first and last
 * positions are found from the holder's bound position and the adapter's item count.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

public final class CardSpacingDecoration2 extends ReactionHelper {
  private final NotCopiedItemAdapter adapter;
  private final int spacingPx;

  public CardSpacingDecoration2(Context context, NotCopiedItemAdapter adapter) {
    this.adapter = adapter;
    Resources resources = context.getResources();
    int spacing = resources.getDimensionPixelSize(2131166812);
    spacingPx = spacing;
  }

  @Override
  public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.getClass();
    view.getClass();
    state.getClass();
    MaterialCardView cardView;
    if(view instanceof MaterialCardView) {
      cardView = (MaterialCardView)view;
    } else {
      cardView = null;
    }

    if(cardView != null) {
      // Only card views with a NotCopiedItemViewHolder are changed.
      ViewHolder holder = parent.g(cardView);
      if(holder != null && holder instanceof NotCopiedItemViewHolder) {
        int position = ((NotCopiedItemViewHolder)holder).boundPosition;
        // -1 marks an unbound holder; its padding is left alone.
        if(position != -1 && position != -1) {
          int top;
          if(position == 0) {
            top = spacingPx;
            position = 0;
          } else {
            top = 0;
          }

          // Example: with 1 item, position 0 gets spacingPx at the top and bottom; with 3 items,
          // position 1 gets 0 at both.
          int bottom = position == adapter.getItemCount() - 1 ? spacingPx : 0;
          CardPadding padding = cardView.f;
          Rect insets = padding.insets;
          // Zero values overwrite older padding, so a recycled card that moves from an end
          // position to the middle loses its spacing.
          padding.setPadding(insets.left, top, insets.right, bottom);
        }
      }
    }
  }
}
