/*
 * List adapter for footer cards that each show one string. New holders get a logging tag and a
 * click listener. Binding fills the card text from a template with the string, or with a fallback
 * label when the string is empty.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

public final class CopiedDataFooterAdapter extends ItemListAdapter
{
    private final LoggingHelper2 logger;
    public final LoggingHelper loggingHelper;
    public final Supplier3 supplier;

    /** The list differ's configuration: items compared by StringKeyDiffCallback, diffed on a background executor. */
    private static ModelFactory diffConfig() {
        final SharedExecutorProvider provider = new SharedExecutorProvider(StringKeyDiffCallback.INSTANCE);
        provider.executor = new BackgroundExecutor(8);
        return provider.createTask();
    }

    public CopiedDataFooterAdapter(final LoggingHelper2 logger, final LoggingHelper loggingHelper, final Supplier3 supplier) {
        super(diffConfig());
        this.logger = logger;
        this.loggingHelper = loggingHelper;
        this.supplier = supplier;
    }

    @Override
    public final ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself; the null char[] cast
        // chooses which DataSummaryViewHolder2 constructor runs.
        final DataSummaryViewHolder2 hld = new DataSummaryViewHolder2(Objects.requireNonNull(LayoutInflater.from(parent.getContext()).inflate(R.layout.data_summary_continue_device_after_logout_item, parent, false)), (char[])null);
        final View textView = hld.textView;
        // The text view is tagged for logging and then cast to MaterialCardView for its click
        // listener, so the layout must put a card in that slot; the listener holds this adapter
        // and the holder.
        this.logger.attach(textView, ContactsIdMapper.forId(296405));
        ((MaterialCardView)textView).setOnClickListener(new SwitchingClickListener(this, hld, 13, null));
        return hld;
    }

    @Override
    public final void onBindViewHolder(final ViewHolder holder, final int position) {
        final DataSummaryViewHolder2 hld = (DataSummaryViewHolder2)holder;
        hld.getClass();
        final Context context = hld.itemView.getContext();
        // The submitted list must hold Strings; getClass throws on a null entry before length is
        // read.
        final CharSequence item = (String)this.getItem(position);
        item.getClass();
        // An empty name falls back to a generic label
        final CharSequence name = item.length() == 0 ? context.getString(2132018124) : item;
        ((TextView)hld.cardView).setText(context.getString(2132018123, name));
    }
}
