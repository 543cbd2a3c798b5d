package unnamed;

/**
 * The fragment helper whose fragment swaps (replace in a container, add to the back stack, commit
 * and run at once) the personalization screens inline; only its logger is read.
 */
public final class FragmentHelper {
    // guess: the class path of the helper's log sites (no file names it).
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/onboarding/common/FragmentHelper");

    private FragmentHelper() {
    }
}
