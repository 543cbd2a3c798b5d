package unnamed;

import android.view.View;

/**
 * The footer's scroll callback for a page whose primary button first scrolls the content: while
 * more lies below, the primary button reads {@code moreText} and the secondary button hides; at
 * the end the primary button's own text comes back and the secondary button shows.
 */
public final class FooterTextCallback implements BooleanCallback {
    private final FooterBar footerBar;
    private final ActionButton primaryButton;
    private final CharSequence moreText;
    private final CharSequence primaryButtonText;
    private final ActionButton secondaryButton;

    public FooterTextCallback(FooterBar footerBar, ActionButton primaryButton, CharSequence moreText,
            CharSequence primaryButtonText, ActionButton secondaryButton) {
        this.footerBar = footerBar;
        this.primaryButton = primaryButton;
        this.moreText = moreText;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public void onResult(boolean mustScroll) {
        primaryButton.setText(mustScroll ? moreText : primaryButtonText);
        if (secondaryButton != null) {
            secondaryButton.setVisibility(mustScroll ? View.GONE : View.VISIBLE);
        }
        footerBar.refresh();
    }
}
