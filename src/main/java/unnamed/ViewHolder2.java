package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A list row that holds just its inflated view. */
public final class ViewHolder2 extends RecyclerView.ViewHolder {
    public ViewHolder2(View itemView) {
        super(itemView);
    }
}
