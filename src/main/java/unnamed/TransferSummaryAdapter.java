/*
 * Renders the sorted transfer summary rows plus one trailing empty footer row, and handles taps on
 * them. Each row shows its source category's label and, when getSummaryText yields text, a
 * type-specific line formatted from counts, carrier data or the eSIM count. A row is enabled only
 * when BackupState has an action for its category, or when it is the settings row and
 * settings restore applies. A tap then opens one of two dialogs on the host.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import androidx.fragment.app.FragmentManager;

import java.util.List;

final class TransferSummaryAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
  private final Context context;
  private final List<TransferSummaryItem> items;
  // guess: the dialogs are shown on the fragment's manager; was dn (the ListAdapter stand-in)
  private final FragmentManager host;

  public TransferSummaryAdapter(Context context, List<TransferSummaryItem> items, FragmentManager host) {
    this.items = items;
    this.context = context;
    this.host = host;
  }

  /**
   * Returns "" when the type has no title resource or the resource is missing; getView then shows
   * the category label alone in statusView.
   */
  private String getSummaryText(TransferSummaryItem item) {
    TransferItemType type = item.type;
    int titleRes = type.titleRes;
    if (titleRes == 0) {
      return "";
    }
    try {
      switch (item.type) {
        // For app sources the shown number is the current app-list count from getTransferCount,
        // not item.count.
        case TO_BE_INSTALLED:
          if (item.source == MigrationCategory2.APPS ||
              item.source == MigrationCategory2.IOS_APPS) {
            int count = TransferSummaryFragment.getTransferCount();
            return context.getResources().getQuantityString(titleRes, count, count);
          }
          return context.getResources().getQuantityString(titleRes, item.count, item.count);
        case ESIM_COPIED:
          D2dMigrateState state = D2dMigrateState.requireInstance();
          CarrierInfo info = CarrierInfoUtils.parse(state.getSourceCarrier());
          // With a carrier name the title is formatted with it; otherwise a separate plural string
          // is filled with MigrationState's eSIM count.
          if (info != null && !TextUtils.isEmpty(info.carrierName)) {
            return context.getString(titleRes, info.carrierName);
          }
          return context.getResources().getQuantityString(2131623951, state.getEsimCount(), state.getEsimCount());
        case PARTIAL:
          // For example count 3 and total 10 are passed in that order into the PARTIAL title.
          return context.getString(titleRes, item.count, item.total);
        default:
          return context.getString(titleRes);
      }
    } catch (Resources.NotFoundException e) {
      TransferSummaryFragment.LOGGER.error("Resource id of the item summary not found. ", e);
      return "";
    }
  }

  /**
   * True only for the SETTINGS row, only when settings restore is supported, and only while its
   * BackupState state is not 3.
   */
  private boolean isSettingsAvailable(String name) {
    return D2dMigrateState.requireInstance().isSettingsRestoreSupported() && name
            .equals(MigrationCategory2.SETTINGS.name()) && BackupState.getInstance(this.context)
            .getTransferStatus(
                MigrationCategory2.SETTINGS.name())
           != 3;
  }

  private boolean isActionAvailable(String name) {
    return BackupState.getInstance(this.context).isTransferIncomplete(
        name);
  }

  @Override
  public final int getCount() {
    // One extra position beyond the items holds the footer.
    return items.size() + 1;
  }

  @Override
  public final Object getItem(int position) {
    // The last position, items.size(), returns a new FooterItem instead of indexing past the list.
    return position == items.size() ?
            new FooterItem() :
            items.get(position);
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final int getItemViewType(int position) {
    // Two view types keep recycled footer views apart from inflated rows, so the holder cast in
    // getView only sees row views.
    return getItem(position) instanceof FooterItem ? 0 : 1;
  }

  @Override
  public final int getViewTypeCount() {
    return 2;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    if (getItem(position) instanceof FooterItem) {
      return new View(context);
    } else {
      SummaryViewHolder holder;
      // Row views are inflated once and their child views cached in a SummaryViewHolder tag;
      // recycled views reuse the holder.
      if (convertView == null) {
        convertView =
            LayoutInflater.from(context).inflate(
                2131558491, parent, false);
        holder = new SummaryViewHolder();
        holder.titleView = convertView.findViewById(2131362253);
        holder.subtitleView = convertView.findViewById(2131362252);
        holder.statusView = convertView.findViewById(2131362254);
        holder.iconView = convertView.findViewById(2131362251);
        convertView.setTag(holder);
      } else {
        holder = (SummaryViewHolder) convertView.getTag();
      }
      TransferSummaryItem item =
          (TransferSummaryItem) getItem(position);
      int titleRes = item.source.titleResId;
      String summaryText = getSummaryText(item);
      // Without summary text the label goes to statusView; otherwise label and summary fill the
      // title and subtitle views.
      if (summaryText.isEmpty()) {
        holder.statusView.setText(titleRes);
        holder.titleView.setText("");
        holder.subtitleView.setText("");
      } else {
        holder.titleView.setText(titleRes);
        holder.subtitleView.setText(summaryText);
        holder.statusView.setText("");
      }
      Drawable drawable;
      Context context = this.context;
      ImageView iconView = holder.iconView;
      // Ordinals 4 and 5 are PARTIAL and ICLOUD_NOT_COPIED; their icons are tinted on a mutate()
      // copy so the tint does not reach other users of the same drawable.
      switch (item.type.ordinal()) {
        case 4:
        case 5:
          int iconRes = item.type.iconRes;
          if (iconRes != 0) {
            drawable = context.getDrawable(iconRes);
            drawable.mutate().setTint(
                context.getColor(2131099675));
          } else {
            drawable = null;
          }
          iconView.setImageDrawable(drawable);
          break;
        default:
          iconView.setImageResource(item.type.iconRes);
      }
      return convertView;
    }
  }

  @Override
  public final boolean isEnabled(int position) {
    // The footer and anything that is not a TransferSummaryItem are never enabled.
    Object item = getItem(position);
    if (!(item instanceof TransferSummaryItem)) {
      return false;
    }
    String name = ((TransferSummaryItem) item).source.name();
    return isActionAvailable(name) || isSettingsAvailable(name);
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    // getItemAtPosition is used instead of items.get because the ListView's positions include its
    // header row, which yields no TransferSummaryItem.
    Object clicked = parent.getItemAtPosition(position);
    if (!(clicked instanceof TransferSummaryItem)) {
      TransferSummaryFragment.LOGGER.warn("Received a user click on a null item or not TransferSummaryItem, ignoring.");
      return;
    }
    String name = ((TransferSummaryItem) clicked).source.name();
    // An available action takes precedence over settings; a row that has both opens only the first
    // dialog.
    if (isActionAvailable(name)) {
      LearnMoreDialogFragment.newInstance(4).show(
          host);
    } else if (isSettingsAvailable(name)) {
      LearnMoreDialogFragment.newInstance(5).show(host);
    }
  }
}
