package unnamed;

/**
 * One node of an onboarding task graph: the node it is, the class of the task that runs it, and
 * the supplier that makes that task on demand.
 */
public final class TaskNodeEntry {
    public final NodeIdentifier ref;
    public final Class<?> nodeClass;
    public final Object supplier;

    public TaskNodeEntry(NodeIdentifier ref, Class<?> nodeClass, Object supplier) {
        this.ref = ref;
        this.nodeClass = nodeClass;
        this.supplier = supplier;
    }

    public final NodeRef asNodeRef() {
        return ref.asNodeRef();
    }
}
