package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** The expand/collapse row of the app list (view type 2): a label and an icon. */
public final class BannerHolder extends RecyclerView.ViewHolder {
    /** Read by the click handler before it runs the row's listener; holds no state. */
    public static int version;
    final AppListAdapter owner;
    public final TextView label;
    public final ImageView icon;

    public BannerHolder(AppListAdapter owner, View view) {
        super(view);
        this.owner = owner;
        View labelView = view.findViewById(R.id.primary_text);
        labelView.getClass();
        this.label = (TextView) labelView;
        View iconView = view.findViewById(R.id.main_icon);
        iconView.getClass();
        this.icon = (ImageView) iconView;
    }
}
