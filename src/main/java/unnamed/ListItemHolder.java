package unnamed;

import android.view.View;

/** A row holder of a list whose items ListItemAnimator animates (ItemRemoveAnimatorListener). */
// guess: RecyclerView's ViewHolder under another name; no file names a member of its own
public class ListItemHolder extends ViewHolder {
    public ListItemHolder(View itemView) {
        super(itemView);
    }
}
