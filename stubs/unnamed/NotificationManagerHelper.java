// Stand-in for androidx.core.app.NotificationManagerCompat's shared state, under the name the code
// gives it: the locks that guard it and the side-channel manager, made once on first use.
package unnamed;

public final class NotificationManagerHelper {
  public static final Object stateLock = new Object();
  public static final Object sideChannelLock = new Object();
  /** Made under sideChannelLock by the first caller that needs it. */
  public static SideChannelManager sideChannelManager;

  private NotificationManagerHelper() {}
}
