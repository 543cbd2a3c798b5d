/*
 * Holds the views and the item bound to one choice row. The fragment reads an instance from a row
 * view's tag and toggles its checkBox on click.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public final class ChoiceViewHolder {

  public ChoiceViewHolder() {}

  public CheckBox checkBox;
  public TextView titleView;
  public TextView detailView;
  public TextView subtitleView;
  public ImageView iconView;
  public View infoRow;
  public View sizeRow;
  public SettingItem item;
  /** The restore choice that the row shows (RestoreChoiceAdapter's rows). */
  public CloudRestoreChoice choice;
  public View footerRow;
  public View expandedContent;

  /**
   * Hides the size, info, checkbox and footer rows and shows expandedContent, skipping any view
   * that is still null.
   */
  public void showPlaceholder() {
    if (sizeRow != null) {
      sizeRow.setVisibility(View.GONE);
    }
    if (infoRow != null) {
      infoRow.setVisibility(View.GONE);
    }
    if (checkBox != null) {
      checkBox.setVisibility(View.GONE);
    }
    if (footerRow != null) {
      footerRow.setVisibility(View.GONE);
    }
    if (expandedContent != null) {
      expandedContent.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The int argument is ignored, so all fields start null, as with the no-argument constructor.
   */
  public ChoiceViewHolder(int i) {}
}
