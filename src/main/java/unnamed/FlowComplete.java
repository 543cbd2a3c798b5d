/*
 * Stateless ConsentRepositoryResult for a finished flow, shared through INSTANCE, with no equals
 * override, so separate instances are unequal.
 */
package unnamed;

public final class FlowComplete implements ConsentRepositoryResult {
    public static final FlowComplete INSTANCE = new FlowComplete(0);

    private FlowComplete() {
    }

    public FlowComplete(int i) {
    }
}
