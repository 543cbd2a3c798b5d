package unnamed;

/**
 * The state object that one of BackupFlowController's merged constructors creates beside an empty
 * AtomicReference. No caller reads anything from it.
 */
public final class SharedState {
}
