/*
 * One-shot layout listener registered by showDynamicConsent while the user has not yet scrolled to
 * the end. After the first layout change it removes itself. If the recycler view cannot scroll
 * further down, because all content already fits, it passes the stored action a ConsentAction that
 * reports false to the saved callback and binds the footer buttons.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import android.view.View;

import com.google.android.setupdesign.GlifRecyclerLayout;

import java.util.List;

public final class ScrollToEndListener
        implements View.OnLayoutChangeListener {
    final GlifRecyclerLayout layout;
    final Function1 action;
    final BooleanCallback callback;
    final ConsentFragmentPeer peer;
    final ButtonBar buttons;
    final List items;
    final ActionButton primaryButton;

    public ScrollToEndListener(GlifRecyclerLayout glifRecyclerLayout, Function1 function2, BooleanCallback booleanCallback, ConsentFragmentPeer consentFragmentPeer, ButtonBar buttonBar, List list, ActionButton actionButton) {
        this.layout = glifRecyclerLayout;
        this.action = function2;
        this.callback = booleanCallback;
        this.peer = consentFragmentPeer;
        this.buttons = buttonBar;
        this.items = list;
        this.primaryButton = actionButton;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.getClass();
        view.removeOnLayoutChangeListener(this);
        // canScrollVertically(1) checks for content below the visible area; when more content
        // remains, this listener does nothing further.
        if (!this.layout.R().canScrollVertically(1)) {
            this.action.invoke(new ConsentAction(this.callback, this.peer, this.layout, this.buttons, this.items, this.primaryButton));
        }
    }
}
