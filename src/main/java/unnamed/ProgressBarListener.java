package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Keeps a screen's progress bar below the top window inset, as KeyRecoveryInsetsListener does for
 * key recovery; the insets go on unchanged. The caller's kind (2, the proactive assistance screen)
 * picks no other behaviour.
 */
public final class ProgressBarListener implements InsetsListener {
    private final ProgressBar progressBar;

    public ProgressBarListener(ProgressBar progressBar, int kind) {
        this.progressBar = progressBar;
    }

    @Override
    public final WindowInsetsData onApplyInsets(View view, WindowInsetsData insets) {
        ViewGroup.LayoutParams params = progressBar.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = insets.topInset();
            progressBar.setLayoutParams(params);
        }
        return insets;
    }
}
