package unnamed;

/** Knows whether the app has a screen in the foreground; the navigation root's view model tells it. */
public class AppForegroundTracker {
    private volatile boolean foreground;

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }
}
