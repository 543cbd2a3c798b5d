/*
 * List adapter for rows that show plain text, inflated from the layout given to the constructor.
 * Diffing uses StringDiffCallback2, which casts items to String, so the items must be Strings even
 * though binding reads them as CharSequence.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class IosDataCopiedAdapter extends ItemListAdapter {
    private final int layoutRes;

    public IosDataCopiedAdapter(int layoutRes) {
        // The diff configuration has to exist before super runs, so it is built by a static helper
        // that does not touch this.
        super(createProvider().createTask());
        this.layoutRes = layoutRes;
    }

    private static SharedExecutorProvider createProvider() {
        SharedExecutorProvider provider = new SharedExecutorProvider(StringDiffCallback2.INSTANCE);
        // Sets the provider's executor before createTask builds the configuration passed to super.
        provider.executor = new ExecutorAdapter(9);
        return provider;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent supplies layout params, and false leaves attaching the row to the caller.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, false);
        return new IosDataCopiedTextViewHolder(Objects.requireNonNull(inflate));
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        IosDataCopiedTextViewHolder iosDataCopiedTextViewHolder = (IosDataCopiedTextViewHolder) viewHolder;
        iosDataCopiedTextViewHolder.getClass();
        CharSequence charSequence = (CharSequence) getItem(i);
        iosDataCopiedTextViewHolder.textView.setText(charSequence);
    }
}
