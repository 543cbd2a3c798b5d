package unnamed;

/** Marks an activity that holds its own dependency-injection component. */
public interface ComponentHost {
    /** The factory that builds this activity's component (its component manager asks it). */
    ComponentFactory createComponentFactory();

    /** The activity's peer, which holds its screen logic; valid from onCreate until onDestroy. */
    Object peer();

    /** When the activity was constructed, in elapsedRealtime milliseconds. */
    long getCreatedAtMillis();
}
