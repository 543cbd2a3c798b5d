/*
 * Row holder for an item that was not copied. It finds the title, subtitle and icon views by id
 * and fails fast through getClass() if any of them is absent.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class NotCopiedItemViewHolder extends ViewHolder {
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * -1 until the adapter first binds this holder.
     */
    public int boundPosition = -1;

    public NotCopiedItemViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131428042);
        findViewById.getClass();
        titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131428041);
        findViewById2.getClass();
        subtitleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131428040);
        findViewById3.getClass();
        iconView = (ImageView) findViewById3;
    }
}
