package unnamed;

/**
 * A restore task that MigrationManager's taskRunner runs (ResumableTask case 12 runs
 * RestoreConstants.DEFAULT_TASK); no file shows more of it than that it is handed to the runner.
 */
// guess: only a name is known; nothing reads a member of it
public final class NamedRestoreTask {
    public final String name;

    public NamedRestoreTask(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
