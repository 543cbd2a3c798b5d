package unnamed;

/**
 * Keeps the restore flag that a {@link CallbackStub} hands on ({@link DispatchRunnable2} kind 1).
 */
// guess: a plain holder; nothing else reads or creates it
public class RestoreResultHolder {
    public boolean result;
}
