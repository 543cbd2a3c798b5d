/*
 * Provides a base fragment for lock screen setup steps that keeps the lock type, title and cancel
 * text from its arguments and a reference to the hosting KeyRecoveryLockScreenEntryActivity.
 * createArguments builds the bundle that onCreate reads back, and the activity reference exists
 * only between attach and detach. Subclasses implement showStep and can use getTitleForStep for
 * each step's title.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.pixelmigrate.cloudrestore.component.KeyRecoveryLockScreenEntryActivity;

public abstract class LockScreenSetupFragment extends BaseFragment
{
    public String cancelString;
    public String title;
    LockScreenType lockScreenType;
    KeyRecoveryLockScreenEntryActivity activity;
    
    /**
     * The first three keys are the ones onCreate reads; the two boolean flags are always written,
     * false and true, but are not read here.
     */
    public static Bundle createArguments(final LockScreenType lockScreenType, final String s, final String s2) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("lock_screen_type", lockScreenType);
        bundle.putString("title", s);
        bundle.putString("cancel_string", s2);
        bundle.putSerializable("offer_setting_lockscreen", Boolean.FALSE);
        bundle.putSerializable("show_error_message", Boolean.TRUE);
        return bundle;
    }
    
    public abstract void showStep(final int p0);
    
    final String getTitleForStep(int titleRes) {
        // Step 2 shows the lock type's own title resource; every other step number gets one fixed
        // resource.
        if (titleRes == 2) {
            titleRes = this.lockScreenType.titleResId;
        }
        else {
            titleRes = 2132017604;
        }
        return this.getString(titleRes);
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // The host must be a KeyRecoveryLockScreenEntryActivity, or attaching fails with
        // ClassCastException.
        this.activity = (KeyRecoveryLockScreenEntryActivity)context;
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.title = this.arguments.getString("title");
        this.lockScreenType = (LockScreenType)this.arguments.getSerializable("lock_screen_type");
        this.cancelString = this.arguments.getString("cancel_string");
    }
    
    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity after detaching.
        this.activity = null;
    }
}
