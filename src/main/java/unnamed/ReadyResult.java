package unnamed;

/**
 * The result of a file fetch whose file is ready; its siblings are PendingResult and FailedResult
 * (MigrationDataUtil.classifyResult numbers them 0, 1 and 2). No file reads anything from it.
 */
// guess: written from its one reader (an instanceof test), in FailedResult's family
public final class ReadyResult extends Preconditions {
    public ReadyResult() {
        super((int[]) null);
    }
}
