package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * The restore-choice list: each CloudRestoreChoice is a row with its icon, title, summary, size
 * and checkbox; the marker items around them (header, separator, footer) are blank rows. The
 * row's ChoiceViewHolder is its view tag, as RestoreChoiceFragment.onItemClick reads it.
 */
public final class RestoreChoiceAdapter extends BaseAdapter {
    private final Context context;
    private final ChoiceToggleHandler toggleHandler;
    private final List<Object> items;
    /** Rows take the partner's extended styling (the same choice as the list's header). */
    private final boolean extendedStyle;

    public RestoreChoiceAdapter(Context context, ChoiceToggleHandler toggleHandler, List<Object> items, boolean extendedStyle) {
        this.context = context;
        this.toggleHandler = toggleHandler;
        this.items = items;
        this.extendedStyle = extendedStyle;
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
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof CloudRestoreChoice ? 1 : 0;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItem(position) instanceof CloudRestoreChoice;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Object item = getItem(position);
        if (!(item instanceof CloudRestoreChoice)) {
            return view != null ? view : new View(context);
        }
        ChoiceViewHolder holder;
        if (view == null || !(view.getTag() instanceof ChoiceViewHolder)) {
            view = LayoutInflater.from(context).inflate(R.layout.cloud_app_item, parent, false);
            if (extendedStyle) {
                mtd.m(view);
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
