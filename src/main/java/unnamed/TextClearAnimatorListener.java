/*
 * Empties and hides a text view once an animation ends, but only while the fragment's av check
 * holds; GONE also frees the view's layout space.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

final class TextClearAnimatorListener extends AnimatorListenerAdapter {
    final TextView textView;
    final DataRestoreBaseFragment fragment;

    public TextClearAnimatorListener(DataRestoreBaseFragment transferringFragment, TextView textView) {
        this.fragment = transferringFragment;
        this.textView = textView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // When the check fails, the view is left untouched.
        if (this.fragment.av()) {
            this.textView.setText("");
            this.textView.setVisibility(View.GONE);
        }
    }
}
