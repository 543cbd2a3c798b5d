package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** The restore tasks' suppliers as one set, handed to the binder (TracedTaskScheduler, ProviderFactory2 kind 13). */
public final class TaskSupplierSet extends AbstractSet {
    public final Set tasks;

    public TaskSupplierSet(Set tasks) {
        this.tasks = tasks;
    }

    @Override
    public Iterator iterator() {
        return tasks.iterator();
    }

    @Override
    public int size() {
        return tasks.size();
    }
}
