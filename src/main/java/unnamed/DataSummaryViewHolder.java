/*
 * Row holder that looks up the title, subtitle and icon views once, at construction, so binding
 * code can reach them without further lookups.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

public final class DataSummaryViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;

    public DataSummaryViewHolder(View view) {
        super(view);
        View subtitle;
        // The card view is only checked for presence, so a layout without it fails here with
        // NullPointerException instead of at bind time.
        view.findViewById(R.id.data_summary_card).getClass();
        subtitle = view.findViewById(R.id.data_summary_title);
        subtitle.getClass();
        this.titleView = (TextView)subtitle;
        subtitle = view.findViewById(R.id.data_summary_subtitle);
        subtitle.getClass();
        this.subtitleView = (TextView)subtitle;
        subtitle = view.findViewById(R.id.data_summary_icon);
        subtitle.getClass();
        this.iconView = (ImageView)subtitle;
    }
}
