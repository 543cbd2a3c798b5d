/*
 * Adapter for the what-was-copied card list, whose items are Booleans. Each holder's card gets a
 * click listener when the holder is created. That listener combines the logger, a fixed label and
 * a dispatcher that reaches clickHandler through this adapter. Binding picks one of two string
 * resources from the item's value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

public final class WhatWasCopiedAdapter extends ItemListAdapter {
    private final NavEntryState logger;
    public final Function0 clickHandler;

    public WhatWasCopiedAdapter(NavEntryState logger, Function0 clickHandler) {
        // The diff configuration comes from a static helper because it must exist before super
        // runs.
        super(createProvider().createTask());
        this.logger = logger;
        this.clickHandler = clickHandler;
    }

    private static SharedExecutorProvider createProvider() {
        SharedExecutorProvider provider = new SharedExecutorProvider(SourceItemCallback.INSTANCE);
        provider.executor = new ExecutorAdapter(11);
        return provider;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131624203, viewGroup, false);
        DataSummaryViewHolder2 viewHolder = new DataSummaryViewHolder2(Objects.requireNonNull(inflate), (byte[]) null);
        Object cardView = viewHolder.cardView;
        // Created once per holder rather than on each bind, so the listener does not depend on a
        // position.
        ClickDispatchListener dispatchListener = new ClickDispatchListener(this, 5);
        TracedClickListener clickListener = new TracedClickListener(logger, 100, "DataSummaryPartialDataTransferFragmentPeer#whatWasCopiedCardView onClick", dispatchListener, 0);
        ((MaterialCardView) cardView).setOnClickListener(clickListener);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The item must be a Boolean. True and false each select a different fixed string resource
        // for the text view.
        DataSummaryViewHolder2 dataSummaryViewHolder2 = (DataSummaryViewHolder2) viewHolder;
        dataSummaryViewHolder2.getClass();
        ((TextView) dataSummaryViewHolder2.textView).setText(true != ((Boolean) getItem(i)).booleanValue() ? 2132018136 : 2132018137);
    }
}
