/*
 * Renders one selectable account row in a list. onBindView fills the row from the account, the
 * owner's selected account and optional display data, then loads an avatar through the owner's
 * dispatcher. The avatar comes from displayData.iconSource, else a lazily computed default image,
 * else a fixed resource after the image view is cleared. displayData is public and mutable, so a
 * change shows on the next bind.
 */
package com.google.android.apps.restore.osmigration.importer.accountselector;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.setupdesign.items.AbstractItem;

import unnamed.ImageRequestBuilder;
import unnamed.LazyInitializer;
import unnamed.AccountDisplayData;
import unnamed.AccountSelectionFragmentPeer;
import unnamed.PersistableAccount;
import unnamed.LazyValue;

import kotlin.jvm.internal.Intrinsics;
import unnamed.DeviceAccount;

public final class AccountSelectionFragmentPeer$AccountItem extends AbstractItem {
	final AccountSelectionFragmentPeer owner;
	public final PersistableAccount account;
	public AccountDisplayData displayData;
	private final LazyValue defaultImage;

	public AccountSelectionFragmentPeer$AccountItem(final AccountSelectionFragmentPeer owner, final PersistableAccount account) {
		super();
		// Fails with NullPointerException on a null account before any field is assigned.
		account.getClass();
		this.owner = owner;
		this.account = account;
		// The default image is computed on the first getDefaultImage call, not at construction.
		final LazyValue lazyImage = new LazyValue(new LazyInitializer(this, 7));
		this.defaultImage = lazyImage;
	}

	private final byte[] getDefaultImage() {
		return (byte[]) this.defaultImage.getValue();
	}

	@Override
	public final int getLayoutResource() {
		return 2131624160;
	}

	@Override
	public final boolean isEnabled() {
		return true;
	}

	@Override
	public final void onBindView(final View view) {
		view.getClass();
		final TextView textView = (TextView) view.findViewById(2131427385);
		final TextView textView2 = (TextView) view.findViewById(2131427384);
		final ImageView imageView = (ImageView) view.findViewById(2131427381);
		final ImageView imageView2 = (ImageView) view.findViewById(2131427382);
		// Hidden first; the display-data branch below sets its final visibility.
		textView2.setVisibility(View.GONE);
		final PersistableAccount account = this.account;
		textView.setText(account.name);
		final AccountSelectionFragmentPeer owner = this.owner;
		// Selection uses null-safe equals, so an account object that is equal to the selected one
		// but not the same instance still counts as selected.
		final boolean selected = Intrinsics.areEqual(account, owner.selectedAccount);
		// An unselected row gets INVISIBLE rather than GONE, so the indicator keeps its space in
		// the layout.
		imageView2.setVisibility(true != selected ? View.INVISIBLE : View.VISIBLE);
		view.setSelected(selected);
		final AccountDisplayData details = this.displayData;
		Object image = null;
		if ((details != null ? details.name : null) != null) {
			textView2.setText(details.name);
			textView2.setVisibility(View.VISIBLE);
		}
		else {
			textView2.setVisibility(View.GONE);
		}
		// Prefer the image from the loaded details, else the lazily computed default
		if ((details != null ? details.iconSource : null) != null) {
			image = details.iconSource;
		}
		else if (this.getDefaultImage() != null) {
			image = this.getDefaultImage();
		}
		if (image != null) {
			owner.dispatcher.load(image).applyAvatarTransform().applyDefaults().into(imageView);
		}
		else {
			owner.dispatcher.clear(imageView);
			imageView.setImageResource(2131230958);
		}
	}
}
