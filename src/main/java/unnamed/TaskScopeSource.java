package unnamed;

/** Source of the task components of the restore graph (ServiceComponentBuilder). */
public interface TaskScopeSource {
    TaskComponent newTaskComponent();
}
