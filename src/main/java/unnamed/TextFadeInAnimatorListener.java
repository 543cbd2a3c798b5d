/*
 * Shows new text in a view after a previous animation ends, when the fragment's av check holds. It
 * needs a Context from the fragment to resolve colors, then sets the text, visibility and color,
 * optionally fades the view in, and marks it as a polite live region.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

final class TextFadeInAnimatorListener extends AnimatorListenerAdapter {
    final String text;
    final boolean highlighted;
    final TextView textView;
    final DataRestoreBaseFragment fragment;

    public TextFadeInAnimatorListener(
            DataRestoreBaseFragment transferringFragment, TextView textView, String text, boolean highlighted) {
        this.fragment = transferringFragment;
        this.textView = textView;
        this.text = text;
        this.highlighted = highlighted;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.fragment.av()) {
            Context context = this.fragment.F_2();
            // Without a Context no color can be resolved, so it logs a warning and returns before
            // the view's text or visibility change.
            if (context == null) {
                DataRestoreBaseFragment.logger
                        .atWarning()
                        .withInjectedLogSite(
                                "com/google/android/apps/pixelmigrate/migrate/ui/TransferringFragment$2",
                                "onAnimationEnd",
                                1086,
                                "TransferringFragment.java")
                        .log("onAnimationEnd still executed but fragmentActivity is null!");
                return;
            }
            this.textView.setText(this.text);
            this.textView.setVisibility(View.VISIBLE);
            // With the refreshed UI every text gets a neutral color: the 80 shade when
            // highlighted, the 70 shade otherwise.
            if (this.fragment.uiConfig.isRefreshedUiEnabled()) {
                TextView textView = this.textView;
                boolean z2 = this.highlighted;
                int i = R.color.material_dynamic_neutral2_70;
                if (z2) {
                    i = R.color.material_dynamic_neutral2_80;
                }
                textView.setTextColor(context.getColor(i));
            } else if (this.highlighted) {
                this.textView.setTextColor(context.getColor(R.color.call_to_action_text_color));
            }
            // Without animation the alpha is not touched here, so the text keeps whatever alpha it
            // already had.
            // guess: the fade-in follows the same check as DataRestoreBaseFragment.setInfoText's
            if (this.fragment.isMultiTransportActive()) {
                // Fades to full opacity over 350 ms, slowing toward the end.
                this.textView.animate().alpha(1.0f).setInterpolator(new DecelerateInterpolator()).setDuration(350).start();
            }
            // A polite live region lets accessibility services announce the new text once current
            // speech finishes.
            this.textView.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        }
    }
}
