package unnamed;

import java.util.Set;

/** The restore tasks' suppliers as one set, handed to TaskManagerBinder (ProviderFactory2 kind 13). */
public final class ccl {
    public final Set tasks;

    public ccl(Set tasks) {
        this.tasks = tasks;
    }
}
