package unnamed;

/** Makes task jobs from a job factory, with or without options (DefaultArgsProvider kinds 0 and 1). */
public final class TaskJobs {
    private TaskJobs() {
    }

    public static TaskJob create(DefaultListFactory factory, TaskOption... options) {
        return new TaskJob(factory, TaskJob.optionSet(options));
    }
}
