/*
 * Item decoration that changes card corner shapes instead of offsets. For each card view with a
 * holder, it copies the card's current shape into a builder. It rounds only the top corners for an
 * IosDataCopiedTextViewHolder. For a NotCopiedItemViewHolder, it rounds only the bottom corners on
 * the last adapter position and squares all corners on every other position. The new shape is then
 * passed to cardView.h.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

public final class CardCornerDecoration extends ReactionHelper {
  private final NotCopiedItemAdapter adapter;
  private final float cornerRadius;

  public CardCornerDecoration(Context context, NotCopiedItemAdapter adapter) {
    this.adapter = adapter;
    Resources resources = context.getResources();
    // Kept as a float dimension, not as whole pixels, because it feeds the corner sizes directly.
    float radius = resources.getDimension(2131166804);
    cornerRadius = radius;
  }

  @Override
  public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.getClass();
    view.getClass();
    state.getClass();
    ViewHolder holder = parent.g(view);
    if(holder != null) {
      MaterialCardView cardView = null;
      // Non-card views get no shape change.
      boolean isCard = view instanceof MaterialCardView;
      if(isCard) {
        cardView = (MaterialCardView)view;
      }

      if(cardView != null) {
        ShapeAppearance shapeModel = cardView.c();
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(shapeModel);
        Objects.checkIndex(0, 3);
        if(holder instanceof IosDataCopiedTextViewHolder) {
          float radius = cornerRadius;
          builder.setTopLeftCornerSize(radius);
          builder.setTopRightCornerSize(radius);
          builder.setBottomRightCornerSize(0.0F);
          builder.setBottomLeftCornerSize(0.0F);
        } else if(holder instanceof NotCopiedItemViewHolder) {
          int position = ((NotCopiedItemViewHolder)holder).boundPosition;
          // -1 means the holder has no bound position; the method returns before h, so the card
          // keeps its old shape.
          if(position == -1 || position == -1) {
            return;
          }

          // Example: with 5 items, position 4 gets rounded bottom corners and positions 0 to 3 get
          // square corners.
          if(position == adapter.getItemCount() - 1) {
            builder.setTopLeftCornerSize(0.0F);
            builder.setTopRightCornerSize(0.0F);
            float radius = cornerRadius;
            builder.setBottomRightCornerSize(radius);
            builder.setBottomLeftCornerSize(radius);
          } else {
            // Middle items are reset to square corners each time, so a recycled card that was last
            // before does not keep its rounded bottom.
            builder.setTopLeftCornerSize(0.0F);
            builder.setTopRightCornerSize(0.0F);
            builder.setBottomRightCornerSize(0.0F);
            builder.setBottomLeftCornerSize(0.0F);
          }
        }

        // Cards whose holder is neither type reach here with the builder untouched, and get a
        // shape built from that copy.
        cardView.h(new ShapeAppearance(builder));
      }
    }
  }
}
