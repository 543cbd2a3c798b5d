package unnamed;

/** The cloud-restore step whose summary rewrite ConnectionStep kind 15 runs; callers read only its logger. */
public final class CloudRestorePeer {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/qs/cloudrestore/CloudRestorePeer");

    private CloudRestorePeer() {
    }
}
