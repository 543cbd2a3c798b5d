/*
 * A list adapter for cloud restore choices. Each entry is either a HeaderMarker, drawn as an empty
 * view, or a row bound according to ChoiceRowHelper's row type: 0 shows an error summary, 1 an
 * empty-backup message and 2 a SettingItem. A row is inflated from cloud_app_item once, and its
 * ChoiceViewHolder is cached on the switch_widget view so recycled views skip the view lookups.
 * The same holder is also tagged on the checkbox, so that CheckedChangeListener can reach the item
 * behind a toggle and report it to the selection listener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

final class CloudAppAdapter extends BaseAdapter {
    private final Context context;
    public final ChoiceChangeListener selectionListener;
    private final List items;
    private final boolean hasHeader;

    /**
     * Context and items must not be null, since the getClass calls throw NullPointerException
     * here. The listener is not checked, but every checkbox toggle calls it.
     */
    public CloudAppAdapter(Context context, ChoiceChangeListener listener, List items, boolean hasHeader) {
        context.getClass();
        this.context = context;
        this.selectionListener = listener;
        items.getClass();
        this.items = items;
        this.hasHeader = hasHeader;
    }

    /**
     * Whether an entry is a header depends only on the runtime type of the list entry.
     */
    private final boolean isHeaderAt(int position) {
        Object item = getItem(position);
        return item instanceof HeaderMarker;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are the positions themselves, so they do not stay with an item if the list changes.
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 0 is a header and type 1 a choice row; these values must stay below
        // getViewTypeCount, which returns 2.
        return isHeaderAt(position) ? 0 : 1;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        if (isHeaderAt(position)) {
            Context context = this.context;
            // Headers always get a new blank view and ignore any recycled one.
            return new View(context);
        }
        if (view == null) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.cloud_app_item, parent, false);
            ViewTreeHelper.prepare(inflate);
            AccessibilityHelper.apply(inflate);
            view = inflate;
        }
        // A new listener is made on every call, but one is attached only when a holder is built
        // below, so each inflated view keeps the first one it got. The listener refers only to
        // this adapter.
        CheckedChangeListener listener = new CheckedChangeListener(this);
        ChoiceViewHolder choiceViewHolder = null;
        View switchWidget = view.findViewById(R.id.switch_widget);
        Object tag = switchWidget.getTag();
        // A recycled row already carries its holder on the switch widget; only a new view goes on
        // to build one.
        if (tag instanceof ChoiceViewHolder) {
            choiceViewHolder = (ChoiceViewHolder) tag;
        }
        if (choiceViewHolder == null) {
            choiceViewHolder = new ChoiceViewHolder(0);
            choiceViewHolder.titleView = (TextView) view.findViewById(R.id.title);
            choiceViewHolder.subtitleView = (TextView) view.findViewById(R.id.subtitle);
            choiceViewHolder.iconView = (ImageView) view.findViewById(R.id.image);
            choiceViewHolder.detailView = (TextView) view.findViewById(R.id.choice_detail);
            choiceViewHolder.expandedContent = view.findViewById(R.id.expanded_content);
            choiceViewHolder.sizeRow = view.findViewById(R.id.size_row);
            choiceViewHolder.infoRow = view.findViewById(R.id.info_row);
            View checkBoxView = view.findViewById(R.id.checked);
            checkBoxView.getClass();
            CheckBox checkBox = (CheckBox) checkBoxView;
            checkBox.setOnCheckedChangeListener(new CheckedChangeAdapter(listener));
            // The holder is tagged on the checkbox because CheckedChangeListener reads it back
            // from the toggled button.
            checkBox.setTag(choiceViewHolder);
            choiceViewHolder.checkBox = checkBox;
            choiceViewHolder.footerRow = view.findViewById(R.id.cloud_setting_footer);
            Context context = view.getContext();
            int resourceValue = ResourceConstants.resourceValue;
            // On large screens the footer background is grey850 in night mode and grey900
            // otherwise.
            if (DeviceUtil.isLargeScreen(context) && choiceViewHolder.footerRow != null) {
                Context viewContext = view.getContext();
                viewContext.getClass();
                choiceViewHolder.footerRow.setBackgroundColor(ThemeUtils.isNightMode(viewContext) ? viewContext.getColor(R.color.quantum_grey850) : viewContext.getColor(R.color.quantum_grey900));
            }
            switchWidget.setTag(choiceViewHolder);
        }
        Object item = getItem(position);
        Context itemContext = this.context;
        boolean hasHeader = this.hasHeader;
        int rowType = ChoiceRowHelper.getRowType(item);
        // Row types other than 0, 1 and 2 leave the recycled view exactly as it was last bound.
        if (rowType != 0) {
            if (rowType != 1) {
                if (rowType == 2) {
                    // Type 2 first shows the size, info, checkbox and footer views and hides the
                    // expanded content, because a recycled view may have been bound as another row
                    // type.
                    View sizeRow = choiceViewHolder.sizeRow;
                    if (sizeRow != null) {
                        sizeRow.setVisibility(View.VISIBLE);
                    }
                    View infoRow = choiceViewHolder.infoRow;
                    if (infoRow != null) {
                        infoRow.setVisibility(View.VISIBLE);
                    }
                    CheckBox checkBox = choiceViewHolder.checkBox;
                    if (checkBox != null) {
                        checkBox.setVisibility(View.VISIBLE);
                    }
                    View footerRow = choiceViewHolder.footerRow;
                    if (footerRow != null) {
                        footerRow.setVisibility(View.VISIBLE);
                    }
                    View expandedContent = choiceViewHolder.expandedContent;
                    if (expandedContent != null) {
                        expandedContent.setVisibility(View.GONE);
                    }
                    SettingItem settingItem = (SettingItem) item;
                    choiceViewHolder.item = settingItem;
                    TextView subtitleView = choiceViewHolder.subtitleView;
                    if (subtitleView != null) {
                        // The subtitle is shown only when the summary is not empty; 0 and 8 are
                        // View.VISIBLE and View.GONE.
                        subtitleView.setVisibility(true != TextUtils.isEmpty(settingItem.getSummary()) ? 0 : 8);
                        subtitleView.setText(settingItem.getSummary());
                        subtitleView.setEnabled(settingItem.checked);
                    }
                    Number number = settingItem.retryCount;
                    // A retryCount of 0 sets no image; any other value goes to setImageResource as
                    // a drawable id.
                    if (number.intValue() == 0) {
                        number = null;
                    }
                    if (number != null) {
                        int intValue = number.intValue();
                        ImageView iconView = choiceViewHolder.iconView;
                        if (iconView != null) {
                            iconView.setImageResource(intValue);
                        }
                        // The theme tint is applied only to items that are not marked dismissed.
                        if (!settingItem.dismissed) {
                            ImageView iconToTint = choiceViewHolder.iconView;
                            if (iconToTint != null) {
                                iconToTint.setColorFilter(ChoiceRowHelper.getIconTint(itemContext));
                            }
                        }
                    }
                    TextView titleView = choiceViewHolder.titleView;
                    if (titleView != null) {
                        titleView.setText(settingItem.title);
                        titleView.setEnabled(settingItem.checked);
                    }
                    CheckBox choiceCheckBox = choiceViewHolder.checkBox;
                    if (choiceCheckBox != null) {
                        choiceCheckBox.setChecked(settingItem.isEnabled());
                        // The checkbox appears only for dynamic items that are not loading, and it
                        // responds only when the item is checked. Its content description repeats
                        // the title.
                        choiceCheckBox.setVisibility(settingItem.dynamic && !settingItem.loading ? View.VISIBLE : View.GONE);
                        choiceCheckBox.setEnabled(settingItem.checked);
                        choiceCheckBox.setClickable(settingItem.checked);
                        TextView labelView = choiceViewHolder.titleView;
                        choiceCheckBox.setContentDescription(labelView != null ? labelView.getText() : null);
                    }
                    View footerView = choiceViewHolder.footerRow;
                    if (footerView != null) {
                        int key = settingItem.key;
                        int visibility = View.VISIBLE;
                        // The footer is VISIBLE for key 1, or GONE while that item is loading. Any
                        // other key makes it INVISIBLE, so it still takes up space. For example,
                        // key 1 while loading gives GONE, and key 2 gives INVISIBLE.
                        if (key == 1) {
                            if (settingItem.loading) {
                                visibility = View.GONE;
                            }
                        } else {
                            visibility = View.INVISIBLE;
                        }
                        footerView.setVisibility(visibility);
                    }
                }
            } else {
                // Without a header, the detail text gets a top padding of lut_small_padding.
                if (!hasHeader) {
                    TextView detailView = choiceViewHolder.detailView;
                    if (detailView != null) {
                        detailView.setPadding(0, itemContext.getResources().getDimensionPixelSize(R.dimen.lut_small_padding), 0, 0);
                    }
                }
                TextView detailView = choiceViewHolder.detailView;
                if (detailView != null) {
                    detailView.setText(R.string.backup_error_empty);
                }
                choiceViewHolder.showPlaceholder();
            }
        } else {
            if (!hasHeader) {
                TextView detailView = choiceViewHolder.detailView;
                if (detailView != null) {
                    detailView.setPadding(0, itemContext.getResources().getDimensionPixelSize(R.dimen.lut_small_padding), 0, 0);
                }
            }
            TextView detailView = choiceViewHolder.detailView;
            if (detailView != null) {
                detailView.setText(R.string.backup_error_summary);
            }
            choiceViewHolder.showPlaceholder();
        }
        return view;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final boolean isEnabled(int position) {
        // Whether an entry can be clicked is decided by ChoiceRowHelper.isSelectable, not by its
        // view type.
        return ChoiceRowHelper.isSelectable(getItem(position));
    }
}
