package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import androidx.recyclerview.widget.RecyclerView;

/** A list row that holds just its inflated view. */
public final class ViewHolder2 extends RecyclerView.ViewHolder {
    public ViewHolder2(View itemView) {
        super(itemView);
    }

    /**
     * Shapes the row for its place among count rows, as one rounded card: the first row rounds its
     * top corners, the last its bottom ones, a row between them stays square.
     */
    public final void bind(int position, int count) {
        final float radius = 16 * itemView.getResources().getDisplayMetrics().density;
        final boolean first = position == 0;
        final boolean last = position == count - 1;
        itemView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int extra = (int) radius;
                // The rectangle reaches past the edges that stay square, so only the ends round.
                outline.setRoundRect(0, first ? 0 : -extra, view.getWidth(), last ? view.getHeight() : view.getHeight() + extra, radius);
            }
        });
        itemView.setClipToOutline(true);
        itemView.invalidateOutline();
    }
}
