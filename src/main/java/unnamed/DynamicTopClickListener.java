package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.setupdesign.GlifRecyclerLayout;

import java.util.List;

/**
 * The top button of a dynamic consent screen while its list is not yet read to the end
 * (ConsentFragmentPeer.showDynamicConsent, traced as "DynamicConsentFragmentPeer:TopButtonClick").
 * Kind 1, the only one created: a click with more of the list below scrolls to its last item, so
 * that the end is reached and the footer buttons get bound; at the end the click acts as the top
 * item's own button (SwitchingClickListener kind 7, as createButton wires it).
 * guess: no file holds the class; the body follows the screen's scroll-to-end wiring.
 */
public final class DynamicTopClickListener implements View.OnClickListener {
    private final ConsentFragmentPeer peer;
    private final GlifRecyclerLayout layout;
    private final List items;
    private final int kind;

    public DynamicTopClickListener(ConsentFragmentPeer peer, GlifRecyclerLayout layout, List items, int kind) {
        this.peer = peer;
        this.layout = layout;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView recyclerView = this.layout.R();
        // Direction 1 asks whether the list can still scroll down.
        if (recyclerView.canScrollVertically(1) && recyclerView.getAdapter() != null) {
            recyclerView.smoothScrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
            return;
        }
        new SwitchingClickListener(this.peer, (TextRecord) this.items.get(0), 7).onClick(view);
    }
}
