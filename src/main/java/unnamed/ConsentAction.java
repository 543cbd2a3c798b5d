/*
 * A deferred step that reports false to an optional callback and then has the peer bind the footer
 * buttons with the captured layout, bar, items and primary button. ScrollToEndListener builds it
 * when the list already fits without scrolling.
 */
package unnamed;
import kotlin.Unit;

import com.google.android.setupdesign.GlifRecyclerLayout;

import java.util.List;

final class ConsentAction implements Supplier3 {
    final BooleanCallback callback;
    final ConsentFragmentPeer peer;
    final GlifRecyclerLayout layout;
    final ButtonBar buttons;
    final List items;
    final ActionButton primaryButton;

    public ConsentAction(BooleanCallback booleanCallback, ConsentFragmentPeer consentFragmentPeer, GlifRecyclerLayout glifRecyclerLayout, ButtonBar buttonBar, List list, ActionButton actionButton) {
        this.callback = booleanCallback;
        this.peer = consentFragmentPeer;
        this.layout = glifRecyclerLayout;
        this.buttons = buttonBar;
        this.items = list;
        this.primaryButton = actionButton;
    }

    @Override
    public final Object get() {
        // A null callback is skipped, and the footer binding still happens.
        BooleanCallback callback = this.callback;
        if (callback != null) {
            callback.onResult(false);
        }
        this.peer.bindFooterButtons(this.layout, this.buttons, this.items, this.primaryButton);
        // Unit is returned because the supplier contract needs an Object result.
        return Unit.INSTANCE;
    }
}
