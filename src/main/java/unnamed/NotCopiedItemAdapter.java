/*
 * List adapter for items that were not copied. Each row shows a title from the item's category, an
 * optional subtitle and an optional icon. A single specific subtitle resource is a template that
 * is filled with the transferred and total counts. Diffing uses DisplayNotCopiedItemCallback.
 */
package unnamed;

import android.icu.text.MessageFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

public final class NotCopiedItemAdapter extends ItemListAdapter {
    public NotCopiedItemAdapter() {
        // The diff configuration comes from a static helper because it must exist before super
        // runs.
        super(createProvider().createTask());
    }

    private static SharedExecutorProvider createProvider() {
        SharedExecutorProvider provider = new SharedExecutorProvider(DisplayNotCopiedItemCallback.INSTANCE);
        provider.executor = new ExecutorAdapter(10);
        return provider;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131624201, parent, false);
        return new NotCopiedItemViewHolder(Objects.requireNonNull(inflate));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        NotCopiedItemViewHolder notCopiedItemViewHolder = (NotCopiedItemViewHolder) holder;
        notCopiedItemViewHolder.getClass();
        // Records the position on the holder each time a row is rebound.
        notCopiedItemViewHolder.boundPosition = position;
        DisplayNotCopiedDataItem displayNotCopiedDataItem = (DisplayNotCopiedDataItem) getItem(position);
        displayNotCopiedDataItem.getClass();
        RestoreCategory restoreCategory = displayNotCopiedDataItem.dataType;
        View view = notCopiedItemViewHolder.itemView;
        // The title always comes from the category's titleResId, so every category needs one.
        String string2 = view.getContext().getString(restoreCategory.titleResId);
        notCopiedItemViewHolder.titleView.setText(string2);
        // The item's description must be non-null here, even though the item class allows null.
        NotCopiedItemDescription notCopiedItemDescription = displayNotCopiedDataItem.description;
        Integer num = notCopiedItemDescription.descriptionRes;
        // 8 is GONE, and it changes to 0 (VISIBLE) only when an icon resource exists, so recycled
        // rows do not keep a stale icon.
        int iconVisibility = 8;
        if (num == null) {
            notCopiedItemViewHolder.subtitleView.setVisibility(View.GONE);
        } else {
            TextView subtitleView = notCopiedItemViewHolder.subtitleView;
            subtitleView.setVisibility(View.VISIBLE);
            String string;
            // For this one resource, the text is an ICU template with the named arguments
            // transferred_items and total_items. For example, 7 and 10 fill those slots.
            if (num.intValue() == 2132018140) {
                Integer num2 = notCopiedItemDescription.successfullyTransferredItemCount;
                if (num2 == null) {
                    // Both counts are required for the template, and a missing one fails the bind
                    // with an IllegalArgumentException.
                    throw new IllegalArgumentException("successfullyTransferredItemCount is null");
                }
                Integer num3 = notCopiedItemDescription.totalItemCount;
                if (num3 == null) {
                    throw new IllegalArgumentException("totalItemCount is null");
                }
                String itemSubtitleText = view.getContext().getString(num.intValue());
                Pair2 attribute = new Pair2("transferred_items", num2);
                Pair2 attribute2 = new Pair2("total_items", num3);
                string = MessageFormat.format(itemSubtitleText, CollectionUtils2.mapOf(attribute, attribute2));
            } else {
                string = view.getContext().getString(num.intValue());
            }
            subtitleView.setText(string);
        }
        ImageView imageView = notCopiedItemViewHolder.iconView;
        Number number = displayNotCopiedDataItem.iconRes;
        if (number != null) {
            imageView.setImageResource(number.intValue());
            iconVisibility = 0;
        }
        imageView.setVisibility(iconVisibility);
    }
}
