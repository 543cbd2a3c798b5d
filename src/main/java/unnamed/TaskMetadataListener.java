package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects a task's metadata changes and hands each one to the listener as a status change: the
 * task's current status with the new metadata.
 */
public final class TaskMetadataListener implements FlowCollector<Object> {
    private final TaskBundleHolder task;
    private final IOnboardingTaskManagerServiceListener listener;
    private final TaskRegistry registry;

    public TaskMetadataListener(TaskBundleHolder task, IOnboardingTaskManagerServiceListener listener, TaskRegistry registry) {
        this.task = task;
        this.listener = listener;
        this.registry = registry;
    }

    @Override
    public Object emit(Object metadata, Continuation<? super Unit> continuation) {
        listener.onTaskStatusChanged(registry.getTaskEntry(task).getStatus(), registry.toMetadataBundle((PersistableConvertible) metadata));
        return Unit.INSTANCE;
    }
}
