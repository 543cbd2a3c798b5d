package unnamed;

/**
 * Supplies the RestoreFlagsClient used as the task component.
 */
public interface TaskComponentProvider {
    RestoreFlagsClient getTaskComponent();
}
