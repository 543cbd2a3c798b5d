/*
 * Backs an action mode with a MenuAnchor and an ActionBarContextView, and routes menu events to an
 * ActionModeCallbackV2. The constructor builds the menu from the context view's context and
 * registers this object as the menu's callback. Item selection and menu mode changes therefore
 * come back through onMenuItemSelected and onMenuModeChange. Title, subtitle, custom view and the
 * title-optional hint are handed to the context view. finish and invalidate drive the callback's
 * destroy and prepare steps.
 */
package unnamed;

import android.content.Context;
import androidx.appcompat.widget.ActionBarContextView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ActionModeImpl2 extends ActionModeHandle implements MenuAnchorCallback {
    public final MenuAnchor menu;
    /**
     * Guards finish so onDestroyActionMode is delivered at most once; nothing in this class resets
     * it.
     */
    private boolean finished;
    private final ActionBarContextView contextView;
    private final ActionModeCallbackV2 callback;
    private final Context context;
    /**
     * Held weakly, so getCustomView returns null once the view has been collected, even without a
     * setCustomView(null) call.
     */
    private WeakReference customViewRef;

    public ActionModeImpl2(Context context, ActionBarContextView contextView, ActionModeCallbackV2 callback) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        MenuAnchor menu2 = new MenuAnchor(contextView.getContext());
        menu2.applyDefaultShowAsAction();
        this.menu = menu2;
        // Registers this instance as the menu's callback; onMenuItemSelected and onMenuModeChange
        // are the MenuAnchorCallback side of that link.
        menu.callback = this;
    }

    @Override
    public final Menu getMenu() {
        return this.menu;
    }

    @Override
    public final void finish() {
        if (!this.finished) {
            this.finished = true;
            this.callback.onDestroyActionMode(this);
        }
    }

    @Override
    public final void invalidate() {
        // Runs the callback's prepare step on every call, with no finished check, so it still
        // reaches the callback after finish.
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.j;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Builds a new inflater on each call, from the context view's context rather than the
        // constructor's context.
        return new ContextMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.h;
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.g;
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        return weakReference != null ? ((View) weakReference.get()) : null;
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.j(view);
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setTitle(CharSequence text) {
        this.contextView.k(text);
    }

    @Override
    public final void setTitle(int id) {
        // Resolves the resource through the constructor's context and then takes the CharSequence
        // overload, so both setters end in the same call.
        setTitle(this.context.getString(id));
    }

    @Override
    public final void setSubtitle(CharSequence text) {
        this.contextView.l(text);
    }

    @Override
    public final void setSubtitle(int id) {
        setSubtitle(this.context.getString(id));
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptionalHint) {
        // Keeps the inherited field in step with the value passed to the context view.
        this.titleOptionalHint = titleOptionalHint;
        this.contextView.m(titleOptionalHint);
    }

    @Override
    public final void onMenuModeChange(MenuAnchor menuAnchor) {
        // Re-runs onPrepareActionMode first, so the callback can update its items before the
        // context view call that follows.
        invalidate();
        this.contextView.o();
    }

    @Override
    public final boolean onMenuItemSelected(MenuAnchor menuAnchor, MenuItem menuItem) {
        return this.callback.onActionItemClicked(this, menuItem);
    }
}
