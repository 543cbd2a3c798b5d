/*
 * Implements an action mode owned by a WindowDecorActionBar. It builds its own menu, links that
 * menu back to itself, and passes item selections and refreshes on to the callback. Title,
 * subtitle, custom view and the title-optional flag are pushed to the owner's d. Finishing hands
 * the callback over and clears the owner's current mode.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ea implements ev {
    public dz callback;
    private final Context context;
    private WeakReference customViewRef;
    final WindowDecorActionBar owner;
    public final ex menu;

    public ActionModeImpl(final WindowDecorActionBar owner, final Context context, final dz callback) {
	this.owner = owner;
	this.context = context;
	this.callback = callback;
	final ex menu = new ex(context);
	menu.C();
	this.menu = menu;
	this.menu.b = (this);
    }

    @Override
    public final CharSequence d() {
	return this.owner.d.h;
    }

    @Override
    public final boolean n() {
	return this.owner.d.j;
    }

    @Override
    public final void F(final ex viewGroup) {
	// The callback is null once f has run, so menu events that arrive after finishing are ignored.
	if (this.callback != null) {
	    this.g();
	    this.owner.d.o();
	}
    }

    @Override
    public final boolean J(final ex actionBarContextView, final MenuItem menuItem) {
	// Returns false once the mode has finished, because the callback is then null.
	return this.callback != null && this.callback.b(this, menuItem);
    }

    @Override
    public final Menu a() {
	return this.menu;
    }

    @Override
    public final MenuInflater b() {
	return new eg(this.context);
    }

    @Override
    public final View c() {
	// Null when no custom view was set or the view has been collected; the weak reference keeps
	// this mode from holding the view alive.
	return (this.customViewRef != null) ? ((View)this.customViewRef.get()) : null;
    }

    @Override
    public final CharSequence e() {
	return this.owner.d.g;
    }

    @Override
    public final void f() {
	// Only the owner's current mode can finish. Since owner.f is cleared at the end, a second call
	// does nothing.
	if (this.owner.f == this) {
	    final WindowDecorActionBar owner = this.owner;
	    // Depending on bI, the callback's a runs now, or this mode and its callback are stored in
	    // owner.g and owner.h for later.
	    if (WindowDecorActionBar.bI(owner.k, false)) {
		this.callback.a(this);
	    }
	    else {
		owner.g = this;
		owner.h = this.callback;
	    }
	    this.callback = null;
	    this.owner.bG(false);
	    if (this.owner.d.i == null) {
		this.owner.d.i();
	    }
	    this.owner.b.k(this.owner.m);
	    this.owner.f = null;
	}
    }

    @Override
    public final void g() {
	if (this.owner.f == this) {
	    final ex menu = this.menu;
	    menu.s();
	    // r runs in finally, so it pairs with s even when the callback throws.
	    try {
		this.callback.d(this, menu);
	    } finally {
		this.menu.r();
	    }
	}
    }

    @Override
    public final void h(final View emptyView) {
	this.owner.d.j(emptyView);
	this.customViewRef = new WeakReference<>(emptyView);
    }

    @Override
    public final void i(final int n) {
	this.j(this.owner.a_2.getResources().getString(n));
    }

    @Override
    public final void j(final CharSequence charSequence) {
	this.owner.d.k(charSequence);
    }

    @Override
    public final void k(final int n) {
	this.l(this.owner.a_2.getResources().getString(n));
    }

    @Override
    public final void l(final CharSequence charSequence) {
	this.owner.d.l(charSequence);
    }

    @Override
    public final void m(final boolean titleOptional) {
	// Kept in the inherited field e as well as forwarded to the owner's d.
	this.e = titleOptional;
	this.owner.d.m(titleOptional);
    }
}
