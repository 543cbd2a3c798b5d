package unnamed;

import com.google.android.apps.restore.backup.optin.navroot.NavRootActivity;

/**
 * The peer of the backup opt-in flow's root activity: what the activity's component hands it (the
 * activity, its helper, the capture mapper, the caption logger and the launcher).
 */
public final class OptInNavRootPeer implements PeerInterface {
    public static final Logger3 logger = Logger3.create(
            "com/google/android/apps/restore/backup/optin/navroot/NavRootActivityPeer");
    /** The listener told of the root destination's navigation (nothing to do, as in HeadStartAccountSelectorPeer). */
    public static final nte defaultArgs = new NoOpListener();

    public final NavRootActivity activity;
    public final ActivityHelper activityHelper;
    public final ContactsIdMapper contactsIdMapper;
    public final LoggingHelper2 loggingHelper;
    public final ActivityLauncher activityLauncher;
    /**
     * The opt-in result that the finished flow hands back (EventActionHandler case 7 stores it).
     * guess: a state property of the peer under "opt_in_result"; no file registers it for saving.
     */
    public final PersistableStateProperty resultStore =
            new PersistableStateProperty(null, null, "opt_in_result", null);

    public OptInNavRootPeer(NavRootActivity activity, ActivityHelper activityHelper,
            ContactsIdMapper contactsIdMapper, LoggingHelper2 loggingHelper,
            ActivityLauncher activityLauncher) {
        this.activity = activity;
        this.activityHelper = activityHelper;
        this.contactsIdMapper = contactsIdMapper;
        this.loggingHelper = loggingHelper;
        this.activityLauncher = activityLauncher;
    }
}
