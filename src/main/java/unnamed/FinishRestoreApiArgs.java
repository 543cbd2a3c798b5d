package unnamed;

/**
 * The argument of the finish-restore API's contract ({@link FinishRestoreApiContract}): the setup
 * wizard arguments and whether the work profile prompt is to be left out.
 */
// guess: written from its one reader (FinishRestoreRedirector)
public final class FinishRestoreApiArgs {
    public final SuwArgs setupState;
    public final boolean suppressPrompt;

    public FinishRestoreApiArgs(SuwArgs setupState, boolean suppressPrompt) {
        this.setupState = setupState;
        this.suppressPrompt = suppressPrompt;
    }
}
