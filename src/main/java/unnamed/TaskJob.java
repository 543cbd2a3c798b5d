package unnamed;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/** A job that TaskJobs.create makes from a job factory and its options (DefaultArgsProvider). */
// guess: no file reads a member of it; it keeps what it was made from
public final class TaskJob {
    public final DefaultListFactory factory;
    public final Set<TaskOption> options;

    TaskJob(DefaultListFactory factory, Set<TaskOption> options) {
        this.factory = factory;
        this.options = Collections.unmodifiableSet(options);
    }

    static Set<TaskOption> optionSet(TaskOption[] options) {
        Set<TaskOption> set = EnumSet.noneOf(TaskOption.class);
        Collections.addAll(set, options);
        return set;
    }
}
