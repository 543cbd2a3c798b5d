package unnamed;

/** Marks an activity that holds its own dependency-injection component. */
public interface ComponentHost {
    /** The factory that builds this activity's component (its component manager asks it). */
    ComponentFactory createComponentFactory();
}
