/*
 * A shared no-op ResourceNodeCallback: it ignores resource-type updates, and complete returns a
 * new ImportResult2 with fixed arguments whatever node, status or retry flag it receives.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class EmptyTransferCallback implements ResourceNodeCallback {
    public static final EmptyTransferCallback INSTANCE = new EmptyTransferCallback();

    @Override
    public final void onResourceType(ResourceType progressUpdate) {}

    @Override
    public final Object complete(ResourceNode node, CompletionStatus status, boolean shouldRetry, Continuation continuation) {
        return new ImportResult2(0, null, null, 255);
    }
}
