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

    /** Has callback take each value of handle's flow while the screen is started (see {@link StreamMixin#addCallback}). */
    public static void addCallback(StreamHandle handle, kotlin.jvm.functions.Function1 callback) {
        StreamMixin.addCallback(handle, callback);
    }

    public static void prepareFragment(Fragment fragment) {
        ComponentManager.initialize(fragment);
    }
}
