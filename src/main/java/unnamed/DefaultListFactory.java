package unnamed;

/** Makes a task job (DefaultArgsProvider, which also wraps another factory into a job). */
// guess: DefaultArgsProvider's createJob is the one member any file shows
public interface DefaultListFactory {
    TaskJob createJob();
}
