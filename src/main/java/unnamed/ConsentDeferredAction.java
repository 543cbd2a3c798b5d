/*
 * A deferred step that ConsentNavigationCallback hands to its action when navigation does not
 * slide to the next step. When run, it reports false to the wrapped callback, if there is one, and
 * then binds the footer buttons.
 */
package unnamed;
import kotlin.Unit;

import com.google.android.setupdesign.GlifRecyclerLayout;

import java.util.List;

public final class ConsentDeferredAction implements Supplier3 {
    public final BooleanCallback callback;
    public final ConsentFragmentPeer peer;
    public final GlifRecyclerLayout layout;
    public final ButtonBar buttons;
    public final List items;
    public final ActionButton primaryButton;

    public ConsentDeferredAction(BooleanCallback callback, ConsentFragmentPeer consentFragmentPeer, GlifRecyclerLayout glifRecyclerLayout, ButtonBar buttonBar, List list, ActionButton actionButton) {
        this.callback = callback;
        this.peer = consentFragmentPeer;
        this.layout = glifRecyclerLayout;
        this.buttons = buttonBar;
        this.items = list;
        this.primaryButton = actionButton;
    }

    @Override
    public final Object get() {
        // The wrapped callback can be null when the footer bar had no callback before; the footer
        // is bound either way.
        BooleanCallback callback = this.callback;
        if (callback != null) {
            callback.onResult(false);
        }
        this.peer.bindFooterButtons(this.layout, this.buttons, this.items, this.primaryButton);
        // Unit satisfies the supplier's Object return type.
        return Unit.INSTANCE;
    }
}
