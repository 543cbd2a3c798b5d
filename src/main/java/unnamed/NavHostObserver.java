package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches a navigation host fragment that ContentGateway.newFragmentResult made (kind 1). In no
 * file; written from its one caller: the host is built in code, not from a layout with
 * defaultNavHost set, so once it is created it becomes its manager's primary navigation fragment
 * and system back goes to its controller first.
 */
public final class NavHostObserver implements DefaultLifecycleObserver {
    private final Object owner;
    private final Object fragment;
    private final int kind;

    public NavHostObserver(Object owner, Object fragment, int kind) {
        this.owner = owner;
        this.fragment = fragment;
        this.kind = kind;
    }

    // guess: what kind 1 does on create (the primary-navigation step a layout host does itself)
    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        if (this.kind == 1) {
            Fragment host = (Fragment) this.fragment;
            host.getParentFragmentManager().beginTransaction().setPrimaryNavigationFragment(host).commit();
        }
    }
}
