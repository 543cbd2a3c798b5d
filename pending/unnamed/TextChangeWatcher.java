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
    }
    @Override
    public final void afterTextChanged(Editable s) {
        this.callback.updateButtonsVisibility();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
