package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Any IME action, whatever its id or key event, submits the current field text while the continue
 * button is enabled (not while a submission is pending or the field is empty); returning true
 * consumes the action.
 */
public final class PinEditorActionListener implements TextView.OnEditorActionListener {
    public final PinEntryFragment fragment;

    public PinEditorActionListener(PinEntryFragment pinEntryFragment) {
        fragment = pinEntryFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        PinEntryFragment pinEntryFragment = fragment;
        if (pinEntryFragment.navigationButtons.isEnabled()) {
            pinEntryFragment.onPinEntered(pinEntryFragment.pinField.getText());
        }
        return true;
    }
}
