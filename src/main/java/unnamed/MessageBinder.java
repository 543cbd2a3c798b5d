/*
 * Binds one TextView whose text comes from a string resource chosen by variant. Variant 0 uses one
 * resource and layout, and every other value uses another pair. Both branches apply the same
 * ViewTreeHelper and PartnerStyleHelper styling.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class MessageBinder implements HierarchyItem {
	/**
	 * Selects both the string bound in c and the layout id from bK.
	 */
	private final int variant;

	public MessageBinder(int i) {
        variant = i;
	}

	@Override
	public final void c(View view) {
		// Any nonzero variant takes the default branch, not only 1.
		switch (variant) {
	        case 0:
	            view.getClass();
	            ViewTreeHelper.m(view);
	            TextView textView = view.findViewById(2131428331);
	            textView.setText(textView.getResources().getString(2132018547));
	            PartnerStyleHelper.b(textView);
	            return;
	        default:
	            view.getClass();
	            ViewTreeHelper.m(view);
	            TextView textView2 = view.findViewById(2131428331);
	            textView2.setText(textView2.getResources().getString(2132018544));
	            PartnerStyleHelper.b(textView2);
		}
	}

	@Override
	public final int bK() {
        // Variant 0 gives 2131624517; any other value, for example 5, gives 2131623971.
        return this.variant != 0 ? 2131623971 : 2131624517;
	}

	@Override
	public final boolean bM() {
        return true;
	}

	@Override
	public final boolean bQ() {
        return true;
	}

	@Override
	public final boolean bR() {
        return false;
	}

	@Override
	public final boolean bL() {
        return false;
	}
}
