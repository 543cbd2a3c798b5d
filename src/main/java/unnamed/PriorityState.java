package unnamed;

/** Priority of a task: allowed with a rank, or disabled. */
public interface PriorityState {
}
