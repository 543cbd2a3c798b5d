package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * The restore-choice list: each CloudRestoreChoice is a row with its icon, title, summary, size
 * and checkbox; the marker items around them (header, separator, footer) are blank rows. The
 * row's ChoiceViewHolder is its view tag, as RestoreChoiceFragment.onItemClick reads it.
 * RestoreChoiceFragment2's list (its second constructor) holds CategoryItem rows, an AppsItem row
 * and RestoreHeaderItem markers instead; a click on a category row toggles it and tells the
 * fragment.
 */
public final class RestoreChoiceAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    private final Context context;
    private final ChoiceToggleHandler toggleHandler;
    private final List<Object> items;
    /** Rows take the partner's extended styling (the same choice as the list's header). */
    private final boolean extendedStyle;
    /** RestoreChoiceFragment2, told of each toggle (second constructor only). */
    private final RestoreChoiceFragment2 selectionListener;
    /** Its model: rows are disabled while the transfer is not allowed. */
    private final RestoreModel model;

    public RestoreChoiceAdapter(Context context, ChoiceToggleHandler toggleHandler, List<Object> items, boolean extendedStyle) {
        this.context = context;
        this.toggleHandler = toggleHandler;
        this.items = items;
        this.extendedStyle = extendedStyle;
        this.selectionListener = null;
        this.model = null;
    }

    /** The list of RestoreChoiceFragment2: category rows, the apps row and header markers. */
    public RestoreChoiceAdapter(Context context, RestoreChoiceFragment2 selectionListener, RestoreModel model, List<Object> items) {
        this.context = context;
        this.toggleHandler = null;
        this.items = items;
        this.extendedStyle = false;
        this.selectionListener = selectionListener;
        this.model = model;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        return item instanceof CloudRestoreChoice ? 1 : item instanceof CategoryItem || item instanceof AppsItem ? 2 : 0;
    }

    @Override
    public boolean isEnabled(int position) {
        Object item = getItem(position);
        if (item instanceof CategoryItem) {
            return ((CategoryItem) item).enabled && model.isTransferAllowed();
        }
        if (item instanceof AppsItem) {
            return false;
        }
        return item instanceof CloudRestoreChoice;
    }

    /** A click on an enabled category row toggles it and tells RestoreChoiceFragment2. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof CategoryItem && ((CategoryItem) item).enabled && model.isTransferAllowed()) {
            CategoryItem category = (CategoryItem) item;
            category.selected = !category.selected;
            notifyDataSetChanged();
            selectionListener.onSelectionChanged();
        }
    }

    /**
     * A category row: its title, icon, size and tick; the apps row: its title, icon and how many
     * apps are ticked. guess: the apps row takes no clicks here (no file shows this screen opening
     * the app picker); it shows the counts that onAppsLoaded keeps.
     */
    private View getCategoryView(Object item, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.cloud_app_item, parent, false);
        }
        TextView titleView = (TextView) view.findViewById(R.id.title);
        TextView subtitleView = (TextView) view.findViewById(R.id.subtitle);
        TextView detailView = (TextView) view.findViewById(R.id.choice_detail);
        ImageView iconView = (ImageView) view.findViewById(R.id.image);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checked);
        MigrationCategory2 category;
        boolean enabled;
        boolean checked;
        CharSequence summary = null;
        long size = 0;
        if (item instanceof CategoryItem) {
            CategoryItem categoryItem = (CategoryItem) item;
            category = categoryItem.category;
            enabled = categoryItem.enabled && model.isTransferAllowed();
            checked = categoryItem.selected;
            size = categoryItem.getSize();
        } else {
            category = MigrationCategory2.APPS;
            int selected = selectionListener.selectedAppCount;
            int total = selectionListener.totalAppCount;
            enabled = selected != -1;
            checked = selected > 0;
            // The texts RestoreChoiceItem$RestoreAppsItem shows for the same counts.
            if (selected == -1) {
                summary = context.getString(2132017207);
            } else if (selected == 0) {
                summary = context.getString(total == 0 ? 2132017210 : 2132017209);
            } else {
                summary = context.getResources().getQuantityString(selected < total ? 2131886081 : 2131886080, selected, selected);
            }
        }
        if (titleView != null) {
            titleView.setText(category.titleResId);
            titleView.setEnabled(enabled);
        }
        if (iconView != null && category.iconResId != 0) {
            iconView.setImageResource(category.iconResId);
        }
        if (subtitleView != null) {
            subtitleView.setVisibility(TextUtils.isEmpty(summary) ? View.GONE : View.VISIBLE);
            subtitleView.setText(summary);
        }
        if (detailView != null) {
            detailView.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            detailView.setText(size > 0 ? Formatter.formatShortFileSize(context, size) : null);
        }
        if (checkBox != null) {
            // The row's click toggles; the box only shows the state.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(checked);
            checkBox.setEnabled(enabled);
            checkBox.setClickable(false);
            checkBox.setFocusable(false);
            checkBox.setContentDescription(context.getText(category.titleResId));
        }
        return view;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Object item = getItem(position);
        if (item instanceof CategoryItem || item instanceof AppsItem) {
            return getCategoryView(item, view, parent);
        }
        if (!(item instanceof CloudRestoreChoice)) {
            return view != null ? view : new View(context);
        }
        ChoiceViewHolder holder;
        if (view == null || !(view.getTag() instanceof ChoiceViewHolder)) {
            view = LayoutInflater.from(context).inflate(R.layout.cloud_app_item, parent, false);
            if (extendedStyle) {
                LayoutStyler.m(view);
            }
            holder = new ChoiceViewHolder();
            holder.titleView = (TextView) view.findViewById(R.id.title);
            holder.subtitleView = (TextView) view.findViewById(R.id.subtitle);
            holder.detailView = (TextView) view.findViewById(R.id.choice_detail);
            holder.iconView = (ImageView) view.findViewById(R.id.image);
            holder.checkBox = (CheckBox) view.findViewById(R.id.checked);
            holder.checkBox.setTag(holder);
            holder.checkBox.setOnCheckedChangeListener(toggleHandler);
            view.setTag(holder);
        } else {
            holder = (ChoiceViewHolder) view.getTag();
        }
        CloudRestoreChoice choice = (CloudRestoreChoice) item;
        holder.choice = choice;
        if (holder.iconView != null && choice.iconRes != 0) {
            holder.iconView.setImageResource(choice.iconRes);
        }
        if (holder.titleView != null) {
            holder.titleView.setText(choice.title);
            holder.titleView.setEnabled(choice.enabled);
        }
        if (holder.subtitleView != null) {
            holder.subtitleView.setVisibility(TextUtils.isEmpty(choice.summary) ? View.GONE : View.VISIBLE);
            holder.subtitleView.setText(choice.summary);
        }
        if (holder.detailView != null) {
            // The apps row without apps and unsized rows show no size.
            boolean sized = choice.sizeBytes > 0 && !choice.noApps;
            holder.detailView.setVisibility(sized ? View.VISIBLE : View.GONE);
            holder.detailView.setText(sized ? Formatter.formatShortFileSize(context, choice.sizeBytes) : null);
        }
        // The checkbox is set before its choice is compared, so binding reports no toggle.
        holder.checkBox.setChecked(choice.isChecked());
        holder.checkBox.setVisibility(choice.selectable ? View.VISIBLE : View.GONE);
        holder.checkBox.setEnabled(choice.enabled);
        holder.checkBox.setContentDescription(choice.title);
        return view;
    }
}
