/*
 * Shows a list of strings as clickable cards. Diffing uses StringDiffCallback, so a row is
 * replaced only when its text changes. Creating a holder inflates the row, logs an impression and
 * attaches a click listener. Binding formats the row's string into the title and puts a fallback
 * resource string in its place when the string is empty.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

public final class AndroidDataCopiedAdapter extends ListAdapterBase {
    private final UiEventLogger eventLogger;
    public final ClickHandler clickHandler;
    public final Supplier2 dataProvider;

    public AndroidDataCopiedAdapter(UiEventLogger eventLogger, ClickHandler clickHandler, Supplier2 dataProvider) {
        // withExecutor puts the ThreadPoolFactory into the builder before build(), so the config
        // handed to the base class carries that executor.
        super(withExecutor(new DiffConfigBuilder(StringDiffCallback.INSTANCE)).build());
        this.eventLogger = eventLogger;
        this.clickHandler = clickHandler;
        this.dataProvider = dataProvider;
    }

    private static DiffConfigBuilder withExecutor(DiffConfigBuilder builder) {
        builder.executor = new ThreadPoolFactory(6);
        return builder;
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                2131624180, parent, false);
        CopiedItemViewHolder holder = new CopiedItemViewHolder(Objects.requireNonNull(view), (byte[]) null, (byte[]) null);
        View itemView = holder.cardView;
        // This runs once each time a holder is created, not on each bind, so a recycled holder
        // that is only rebound does not log another impression.
        eventLogger.logImpression(itemView, AppListRepository.eventId(296406));
        ((MaterialCardView) itemView).setOnClickListener(new ItemClickListener(this, holder, 12, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        CopiedItemViewHolder itemHolder = (CopiedItemViewHolder) holder;
        Context context = itemHolder.itemView.getContext();
        
        // Get the item at current position
        Object item = this.getItem(position);
        String text = (String) item;
        
        // Use fallback text if current text is empty
        CharSequence displayText = text;
        // Example: an empty string "" is replaced by the fallback text, which is then passed as
        // the format argument of the second resource in the same way as non-empty text.
        if (text.length() == 0) {
            String fallbackText = context.getString(2132018102);
            displayText = fallbackText;
        }
        
        // Create combined string and set it
        String combinedText = context.getString(2132018101, displayText);
        
        Object viewToUpdate = itemHolder.titleText;
        ((TextView) viewToUpdate).setText(combinedText);
    }
}
