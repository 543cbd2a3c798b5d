/*
 * Submits the password when Enter is released on the view, consuming only that event. Key-down and
 * other keys return false, so normal handling continues.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class EnterKeyListener implements View.OnKeyListener {
    public final IosDecryptionPasswordFragment callback;
    @Override
    public final boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
        if(event.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_ENTER)
        {
            return false;
        }
        callback.submitPassword();
        return true;
    }

    public EnterKeyListener(IosDecryptionPasswordFragment callback)
    {
        this.callback = callback;
    }
}
