/*
 * Activity-side helper for the account selector. The constructor registers an account listener and
 * the shared no-op listener on a helper derived from the activity's selection config.
 * showAccountSelector logs a flow event and creates a new HeadStartAccountSelectorFragment. It
 * stores the intent's obfsgid extra as that fragment's argument and places it in the selector
 * container through one transaction.
 */
package unnamed;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.os.Bundle;

import com.google.android.apps.restore.headstart.account.HeadStartAccountSelectorActivity;

public final class HeadStartAccountSelectorPeer {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/headstart/account/HeadStartAccountSelectorActivityPeer");
    /**
     * One shared instance, registered by every peer built from this class.
     */
    public static final nte noOpListener = new NoOpListener();
    public final HeadStartAccountSelectorActivity activity;
    public final ActivityHelper accountSource;
    private final MetricsEventWriter visualElements;
    private final nqw accountListener;

    public HeadStartAccountSelectorPeer(HeadStartAccountSelectorActivity activity, ActivityHelper accountSource, MetricsEventWriter visualElements, LoggingHelper2 activityLauncher) {
        activityLauncher.getClass();

        this.activity = activity;
        this.accountSource = accountSource;
        this.visualElements = visualElements;
        // Built before registration, because the helper returned by d receives this listener.
        this.accountListener = new nqw(this, 1);

        // Both listeners are registered on the helper returned by d, not on accountSource itself.
        ActivityHelper updated = accountSource.d(AccountSelectionConfig.b(activity));
        updated.j(this.accountListener);
        updated.i(noOpListener);
    }

    /**
     * Shows the account selector fragment.
     */
    public final void showAccountSelector() {
        final HeadStartAccountSelectorActivity activity = this.activity;
        activity.getClass();
        this.visualElements.launchFlow(activity, 250823);

        FragmentManager fragmentManager = activity.bE();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // getStringExtra returns null when the extra is missing, and the getClass check below then
        // throws before the transaction is committed.
        String obfsgid = activity.getIntent().getStringExtra("obfsgid");
        Fragment fragment = new HeadStartAccountSelectorFragment();
        HiltFragmentComponentManager.f(fragment);
        HiltFragmentComponentManager.f(fragment);
        final Bundle bundle = fragment.arguments;
        obfsgid.getClass();
        // The obfsgid value is stored under the argument key in the fragment's arguments Bundle.
        bundle.putString("TIKTOK_FRAGMENT_ARGUMENT", obfsgid);

        transaction.n(R.id.account_selector_fragment, fragment, null);
        transaction.j(fragment);
        transaction.c();
    }
}
