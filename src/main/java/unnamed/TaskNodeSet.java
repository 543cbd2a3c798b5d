package unnamed;

import java.util.Collection;

/**
 * The nodes of an onboarding task registry's graph (OnboardingTaskSupplier kind 0, its lazy value).
 */
// guess: only OnboardingTaskSupplier names it; it holds the registry and reads the registry's node
// entries, nothing else of it is called
public final class TaskNodeSet {
    public final TaskRegistry registry;

    public TaskNodeSet(TaskRegistry registry) {
        this.registry = registry;
    }

    /** The registry's node entries ({@link TaskNodeEntry}). */
    public Collection getNodes() {
        return registry.nodes;
    }
}
