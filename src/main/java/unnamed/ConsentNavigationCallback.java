/*
 * Wraps a footer bar's navigation callback while dynamic consent waits for the user to reach the
 * end of the list. Sliding to the next step detaches any pending scroll listener, clears the
 * scrolledToEnd flag and forwards true to the wrapped callback. Any other result passes the stored
 * action a ConsentDeferredAction, which reports false and binds the footer buttons.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import com.google.android.setupdesign.GlifRecyclerLayout;

import java.util.List;

public final class ConsentNavigationCallback
        implements BooleanCallback {
    public final ConsentFragmentPeer peer;
    public final BooleanCallback callback;
    public final Function1 action;
    public final GlifRecyclerLayout layout;
    public final ButtonBar buttons;
    public final List items;
    public final ActionButton primaryButton;

    public ConsentNavigationCallback(ConsentFragmentPeer peer, BooleanCallback callback, Function1 function2, GlifRecyclerLayout layout, ButtonBar buttons, List items, ActionButton primaryButton) {
        this.peer = peer;
        this.callback = callback;
        this.action = function2;
        this.layout = layout;
        this.buttons = buttons;
        this.items = items;
        this.primaryButton = primaryButton;
    }

    @Override
    public final void onResult(boolean slideToNext) {
        // The wrapped callback can be null when the footer bar had none before; each forward
        // checks for this.
        BooleanCallback callback = this.callback;
        ConsentFragmentPeer peer = this.peer;
        GlifRecyclerLayout layout = this.layout;
        if (slideToNext) {
            ReactionHelper scrollListener = peer.scrollListener;
            if (scrollListener != null) {
                layout.R().ao(scrollListener);
                peer.scrollListener = null;
            }
            // Clearing the flag makes the next showDynamicConsent call take the not-yet-scrolled
            // path again, instead of binding the full footer at once.
            peer.getState().scrolledToEnd = false;
            if (callback != null) {
                callback.onResult(true);
            }
        } else {
            this.action.invoke(new ConsentDeferredAction(callback, this.peer, this.layout, this.buttons, this.items, this.primaryButton));
        }
    }
}
