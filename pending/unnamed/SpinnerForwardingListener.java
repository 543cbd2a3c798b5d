/*
 * Gives ForwardingListener the popup held in a; b() calls the owner's b() only when heVar.b.u() is
 * false, and returns true on both paths.
 */
package unnamed;

import android.view.View;

final class SpinnerForwardingListener extends ForwardingListener {
	final hb a;
	final he b;

	public SpinnerForwardingListener(he heVar, View view, hb dropdownPopup) {
		super(view);
		this.b = heVar;
		this.a = dropdownPopup;
	}

	@Override
	public final ShowableListMenu a() {
		return this.a;
	}

	@Override
	public final boolean b() {
		he heVar = this.b;
		if (!heVar.b.u()) {
			heVar.b();
			return true;
		}
		return true;
	}
}
