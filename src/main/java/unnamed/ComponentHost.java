package unnamed;

/** Marks an activity that holds its own dependency-injection component. */
public interface ComponentHost {
}
