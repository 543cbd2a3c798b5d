/*
 * Callback for resource nodes: completion reporting, which may suspend, and notification of a
 * resource type.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface ResourceNodeCallback {
    Object complete(ResourceNode node, CompletionStatus status, boolean allowDelay, Continuation continuation);

    void onResourceType(ResourceType type);
}
