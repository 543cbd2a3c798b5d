/*
 * Holds the four row views looked up once per inflated summary row; it is stored as the row's tag
 * so recycled rows reuse it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class SummaryViewHolder {
  public TextView titleView;
  public TextView subtitleView;
  public TextView statusView;
  public ImageView iconView;

  public SummaryViewHolder() {}
}
