package unnamed;

/** Watches the activities' lifecycle for the performance monitor and the flags client. */
public final class AppLifecycleMonitor {
    public final LifecycleCallbacks callbacks = new LifecycleCallbacks();
    public WrongThreadListener wrongThreadListener;
}
