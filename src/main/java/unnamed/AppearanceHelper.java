package unnamed;

import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text view's emoji helper (AppCompat's AppCompatEmojiTextHelper), which CompoundRadioButton makes lazily because
 * the TextView constructor calls setAllCaps/setFilters before the button's fields are set. guess: written from that
 * caller (constructor and loadFromAttributes only); this app ships no emoji font support, so the view's text
 * transformation and filters stay the platform's.
 */
public final class AppearanceHelper {
    private final TextView view;
    public AppearanceHelper(TextView view) {
        this.view = view;
    }

    /**
     * guess: AppCompat reads the emojiCompatEnabled attribute here, which is not among the app's styleables and
     * would switch an emoji support that this app does not ship; there is nothing for it to read.
     */
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    }
}
