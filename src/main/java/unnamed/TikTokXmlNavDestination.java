/*
 * A navigation request made of an action id plus optional args, TikTokArgument and NavOptions. The
 * only constructor leaves navigatorExtras null. equals, hashCode and toString cover all five
 * fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class TikTokXmlNavDestination {
	public final int action;
	public final Bundle args;
	public final TikTokArgument tikTokArgument;
	public final NavOptions navOptions;
	private final NavigatorExtras navigatorExtras;

	public TikTokXmlNavDestination(
		int action,
		Bundle args,
		TikTokArgument tikTokArgument,
		NavOptions navOptions
	) {
		this.action = action;
		this.args = args;
		this.tikTokArgument = tikTokArgument;
		this.navOptions = navOptions;
		this.navigatorExtras = null;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) return true;

		TikTokXmlNavDestination navDest;
		// args is compared with Bundle's equals, which is identity, so two destinations built with
		// separately made but matching Bundles are unequal.
		return other instanceof TikTokXmlNavDestination &&
			(this.action == (navDest = (TikTokXmlNavDestination)other).action &&
			Intrinsics.areEqual(this.args, navDest.args) &&
			Intrinsics.areEqual(this.tikTokArgument, navDest.tikTokArgument) &&
			Intrinsics.areEqual(this.navOptions, navDest.navOptions) &&
			Intrinsics.areEqual(this.navigatorExtras, navDest.navigatorExtras));
	}

	@Override
	public int hashCode() {
		// Starts from args' hash, or 0 when args is null, then folds in action, tikTokArgument and
		// navOptions with 31. Action 2 with every reference null gives 62, then 1922, then 59582,
		// and finally 1847042.
		int result = this.args == null ? 0 : this.args.hashCode();
		result = this.action * 31 + result;
		result = result * 31 + (this.tikTokArgument == null ? 0 : this.tikTokArgument.hashCode());
		result = result * 31 + (this.navOptions == null ? 0 : this.navOptions.hashCode());
		return result * 31 + 0; // navigatorExtras is always null
	}

	@Override
	public String toString() {
		return "TikTokXmlNavDestination(action=" + this.action + ", args=" +
			this.args + ", tikTokArgument=" + this.tikTokArgument +
			", navOptions=" + this.navOptions + ", navigatorExtras=" + null + ")";
	}
}
