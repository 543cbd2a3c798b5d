/*
 * List adapter that shows one string per card. The differ compares strings and diffs off the main
 * thread. Each new holder gets a logging tag and a click listener. Binding puts the string, or a
 * fallback label when it is empty, into a resource template.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

public final class AndroidDataCopiedContentAdapter extends ItemListAdapter {
    private final LoggingHelper2 logger;
    public final LoggingHelper loggingHelper;
    public final Supplier3 supplier;

    public AndroidDataCopiedContentAdapter(final LoggingHelper2 logger, final LoggingHelper loggingHelper, final Supplier3 supplier) {
        super(createProvider().createTask());
        this.logger = logger;
        this.loggingHelper = loggingHelper;
        this.supplier = supplier;
    }

    /** Diffs use StringDiffCallback and run on a BackgroundExecutor. */
    private static SharedExecutorProvider createProvider() {
        final SharedExecutorProvider provider = new SharedExecutorProvider(StringDiffCallback.INSTANCE);
        provider.executor = new BackgroundExecutor(6);
        return provider;
    }

    @Override
    public final ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final DataSummaryViewHolder2 hld;
        final View textView;
        // Inflating with attachToRoot false leaves adding the row to the RecyclerView; the null
        // byte[] casts choose which DataSummaryViewHolder2 constructor runs.
        hld = new DataSummaryViewHolder2(Objects.requireNonNull(LayoutInflater.from(parent.getContext()).inflate(R.layout.data_summary_next_steps_item, parent, false)), (byte[])null, (byte[])null);
        textView = hld.textView;
        // The holder's text view gets a logging tag and then a click listener holding this adapter
        // and the holder; the cast to MaterialCardView below means that slot must hold a card.
        logger.attach(textView, ContactsIdMapper.forId(296406));
        ((MaterialCardView)textView).setOnClickListener(new SwitchingClickListener(this, hld, 12, null));
        return hld;
    }

    @Override
    public final void onBindViewHolder(final ViewHolder holder, final int position) {
        final DataSummaryViewHolder2 hld = (DataSummaryViewHolder2)holder;
        hld.getClass();
        final Context context = hld.itemView.getContext();
        // The cast means the submitted list must hold only Strings, and getClass throws on a null
        // entry before length is read.
        final CharSequence item = (String)this.getItem(position);
        item.getClass();
        // An empty name falls back to a generic label
        final CharSequence name = item.length() == 0 ? context.getString(2132018124) : item;
        ((TextView)hld.cardView).setText(context.getString(2132018123, name));
    }
}
