package unnamed;

/** The scheduler that the graph hands to the view state holder and background components; no file calls a member. */
public interface Scheduler {
}
