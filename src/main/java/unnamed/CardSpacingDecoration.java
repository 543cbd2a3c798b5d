/*
 * Item decoration that reshapes cards in a grouped list. For each IosDataCopiedViewHolder row it
 * finds the row's place among the adapter's items. It then rebuilds the card's shape, with the
 * edge size on the group's outer corners and the inner size everywhere else. outRect is never
 * changed, so no spacing is added.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.setupdesign.view.HeaderRecyclerView;

public final class CardSpacingDecoration extends ReactionHelper 
{
    private final IosDataCopiedContentAdapter adapter;
    private final float edgeSpacing;
    private final float innerSpacing;
    
    public CardSpacingDecoration(Context context, IosDataCopiedContentAdapter adapter) {
        super();
        adapter.getClass();
        this.adapter = adapter;
        // Both sizes are read once, at construction, from dimension resources in pixels, so later
        // resource changes do not reach an existing decoration.
        this.edgeSpacing = context.getResources().getDimension(2131166804);
        this.innerSpacing = context.getResources().getDimension(2131166803);
    }
    
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int adapterPosition;
        final int position;
        final int itemCount;
        ShapeAppearance shapeAppearance;
        final ShapeAppearanceBuilder shapeAppearanceBuilder;
        outRect.getClass();
        view.getClass();
        state.getClass();
        // Only IosDataCopiedViewHolder rows are reshaped; any other row keeps its shape.
        if (parent.g(view) instanceof IosDataCopiedViewHolder) {
            adapterPosition = RecyclerView.ai(view);
            // -1 marks a view with no adapter position, and such a view is left alone.
            if(adapterPosition != -1) {
                // A header row in a HeaderRecyclerView shifts every card by one
                final HeaderRecyclerView headerRecyclerView = parent instanceof HeaderRecyclerView ? (HeaderRecyclerView) parent : null;
                position = adapterPosition - ((headerRecyclerView != null && headerRecyclerView.W != null) ? 1 : 0);
                itemCount = adapter.getItemCount();
                shapeAppearance = ((MaterialCardView)view).c();
                // The builder starts from the card's current shape, so only the corner sizes
                // change and every other shape setting carries over.
                shapeAppearanceBuilder = new ShapeAppearanceBuilder(shapeAppearance);
                // Example with three cards: position 0 gets edge top corners and inner bottom
                // corners, position 2 gets inner tops and edge bottoms, and position 1 gets inner
                // on all four. A lone card gets the edge size on all four corners.
                if(itemCount == 1) {
                    shapeAppearanceBuilder.setTopLeftCornerSize(edgeSpacing);
                    shapeAppearanceBuilder.setTopRightCornerSize(edgeSpacing);
                    shapeAppearanceBuilder.setBottomLeftCornerSize(edgeSpacing);
                    shapeAppearanceBuilder.setBottomRightCornerSize(edgeSpacing);
                }
                else {
                    if(position == 0) {
                        shapeAppearanceBuilder.setTopLeftCornerSize(edgeSpacing);
                        shapeAppearanceBuilder.setTopRightCornerSize(edgeSpacing);
                        shapeAppearanceBuilder.setBottomLeftCornerSize(innerSpacing);
                        shapeAppearanceBuilder.setBottomRightCornerSize(innerSpacing);
                    }
                    else if(position == itemCount - 1){
                        shapeAppearanceBuilder.setTopLeftCornerSize(innerSpacing);
                        shapeAppearanceBuilder.setTopRightCornerSize(innerSpacing);
                        shapeAppearanceBuilder.setBottomLeftCornerSize(edgeSpacing);
                        shapeAppearanceBuilder.setBottomRightCornerSize(edgeSpacing);
                    }
                    else {
                        shapeAppearanceBuilder.setTopLeftCornerSize(innerSpacing);
                        shapeAppearanceBuilder.setTopRightCornerSize(innerSpacing);
                        shapeAppearanceBuilder.setBottomLeftCornerSize(innerSpacing);
                        shapeAppearanceBuilder.setBottomRightCornerSize(innerSpacing);
                    }
                }
                ((MaterialCardView)view).h(new ShapeAppearance(shapeAppearanceBuilder));
            }
        }
        
    }
}
