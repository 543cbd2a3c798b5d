/*
 * Holds one app-list row's two text views and main icon, found once by id, along with the adapter
 * that created it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder extends ViewHolder {
    public static final int TYPE = 0;
    final AppListAdapter owner;
    public final TextView primaryText;
    public final ImageView icon;
    public final TextView secondaryText;

    public ItemViewHolder(AppListAdapter owner, View view) {
        super(view);
        this.owner = owner;
        // Each getClass() call throws NullPointerException if the id is missing from the row
        // layout, so a bad layout fails here; icon_end is only checked, never stored.
        View textView = view.findViewById(R.id.primary_text);
        textView.getClass();
        this.primaryText = (TextView) textView;
        View imageView = view.findViewById(R.id.main_icon);
        imageView.getClass();
        this.icon = (ImageView) imageView;
        View textView2 = view.findViewById(R.id.secondary_text);
        textView2.getClass();
        this.secondaryText = (TextView) textView2;
        view.findViewById(R.id.icon_end).getClass();
    }
}
