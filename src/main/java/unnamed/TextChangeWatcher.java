package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-evaluates the fragment's button visibility after every edit. The before and on-change
 * callbacks are intentionally empty.
 */
final class TextChangeWatcher implements TextWatcher {

    final IosDecryptionPasswordFragment callback;
    public TextChangeWatcher(final IosDecryptionPasswordFragment callback) {
        this.callback = callback;
        this.pinFragment = null;
    }

    /** The PIN or password screen whose continue button follows the field (kind 1), or null. */
    final PinEntryFragment pinFragment;

    /** Kind 1: the lock screen PIN or password field, whose continue button is enabled once it holds text. */
    public TextChangeWatcher(final PinEntryFragment pinFragment, final int kind) {
        this.callback = null;
        this.pinFragment = pinFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (this.pinFragment != null) {
            this.pinFragment.navigationButtons.setEnabled(s.length() > 0);
            return;
        }
        this.callback.updateButtonsVisibility();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
