package unnamed;

import java.util.List;

/**
 * What the export side's nearby callback (a {@link DataStore} made over the export controller)
 * asks of the controller: send the next batch of a resource or an app's content, and keep a debug
 * copy of what was sent.
 */
public interface ExportRequestHandler {
    /** The target asks for resourceType's items from offset on, at most maxBatchSize at a time. */
    void requestResource(ResourceType resourceType, Integer offset, Integer maxBatchSize);

    /** The target asks for the content metadata of the app appId. */
    void requestAppMetadata(String appId);

    /** The target asks for the app appId's content files from offset on. */
    void requestAppFiles(String appId, Integer offset);

    /** Keeps a debug copy of a batch of resourceType's items that was sent. */
    void writeData(ResourceType resourceType, List items);

    /** Keeps a debug copy, under name, of a batch of file items that was sent. */
    void writeFiles(String name, List files);

    /** The session failed before it started (discovery timed out); reason says why. */
    // guess: the handler's discovery-timeout calls (HandlerContinuation case 7, DispatchingSuspendLambda) reach the controller here
    void onSessionFailed(CancellationReason2 reason);
}
