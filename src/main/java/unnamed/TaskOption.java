package unnamed;

/** An option of a task job (TaskJobs.create). */
// guess: SHARED (DefaultArgsProvider kind 1) is the only option any file names
public enum TaskOption {
    SHARED,
}
