package unnamed;

import android.view.View;
import android.widget.ScrollView;

/**
 * Posted to the footer's scroll view once its layout is done: when the content fits and needs no
 * scrolling, the primary button gets its own text back and the secondary button shows.
 */
public final class FooterTextRunnable implements Runnable {
    private final FooterBar footerBar;
    private final ScrollView scrollView;
    private final ActionButton primaryButton;
    private final CharSequence primaryButtonText;
    private final ActionButton secondaryButton;
    private final int kind;

    public FooterTextRunnable(FooterBar footerBar, ScrollView scrollView, ActionButton primaryButton,
            CharSequence primaryButtonText, ActionButton secondaryButton, int kind) {
        this.footerBar = footerBar;
        this.scrollView = scrollView;
        this.primaryButton = primaryButton;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButton = secondaryButton;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!scrollView.canScrollVertically(1)) {
            primaryButton.setText(primaryButtonText);
            if (secondaryButton != null) {
                secondaryButton.setVisibility(View.VISIBLE);
            }
            footerBar.update();
        }
    }
}
