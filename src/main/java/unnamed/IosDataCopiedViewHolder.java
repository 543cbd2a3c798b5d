/*
 * Row holder that finds the title, subtitle and icon views by id once and throws
 * NullPointerException at creation if the layout lacks any of them; the adapter and
 * CardSpacingDecoration both check for this type.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class IosDataCopiedViewHolder extends ViewHolder
{
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public IosDataCopiedViewHolder(final View view) {
        super(view);
        final View title = view.findViewById(2131428039);
        title.getClass();
        this.titleView = (TextView)title;
        final View subtitle = view.findViewById(2131428038);
        subtitle.getClass();
        this.subtitleView = (TextView)subtitle;
        final View icon = view.findViewById(2131428037);
        icon.getClass();
        this.iconView = (ImageView)icon;
    }
}
