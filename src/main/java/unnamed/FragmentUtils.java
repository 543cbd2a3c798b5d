package unnamed;

import androidx.fragment.app.Fragment;

/** Fragment helpers under the names their callers use; see {@link ComponentManager#initialize}. */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    /** Gives a newly made fragment empty arguments before it is added. */
    public static void initializeArguments(Fragment fragment) {
        ComponentManager.initialize(fragment);
    }

    public static void prepareFragment(Fragment fragment) {
        ComponentManager.initialize(fragment);
    }
}
