package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

/**
 * Drives the quick-start "use your old device" screen: its navigation state, the fragment that
 * shows it, the scope its clicks are traced under, and the cloud-restore launcher that its
 * secondary button starts (the click handlers are ActionClickListener2 cases 9 and 10).
 */
public final class UseOldDeviceFragmentPeer {
    public static final Logger3 LOGGER = Logger3.forPath("com/google/android/apps/restore/qs/startrestore/UseOldDeviceFragmentPeer");
    public static final Logger3 LOG = LOGGER;

    public final NavRootStateMessage navState;
    /** The fragment, under both names its callers give it. */
    public final Fragment fragment;
    public final Fragment host;
    public final NavEntryState component;
    public final Object contentResolver;
    /** Registered in the fragment's onCreate; launched by the secondary button's cloud-restore flow. */
    public ActivityResultLauncher cloudRestoreLauncher;

    public UseOldDeviceFragmentPeer(NavRootStateMessage navState, Fragment fragment, NavEntryState component, Object contentResolver) {
        fragment.getClass();
        component.getClass();
        this.navState = navState;
        this.fragment = fragment;
        this.host = fragment;
        this.component = component;
        this.contentResolver = contentResolver;
    }

    /** The cloud-restore API's result: the activity finishes with the result code. */
    public final void handleResultCode(int resultCode) {
        FragmentEvents.postEvent(host, new FinishActivityWithResultEvent(resultCode));
    }
}
