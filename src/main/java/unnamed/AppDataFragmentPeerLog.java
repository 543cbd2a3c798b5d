package unnamed;

/** The app-data export screen's logger (its peer's companion). */
public final class AppDataFragmentPeerLog {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/export/AppDataFragmentPeer");

    private AppDataFragmentPeerLog() {}
}
