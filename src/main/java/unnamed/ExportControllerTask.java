package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A block run on the export controller's nearby handler. Kind 2 (the only one made, by
 * ExportPayloadCallback) answers the target's file-content batch request: the request id is
 * recorded for the file-contents resource, since it did not go through the resource-request
 * handler, and the resource is then requested for the batch.
 */
final class ExportControllerTask implements Function1 {
    private final ExportControllerImpl controller;
    private final Tags identifiers;
    private final long requestId;
    private final int kind;

    public ExportControllerTask(ExportControllerImpl controller, Tags identifiers, long requestId, int kind) {
        this.controller = controller;
        this.identifiers = identifiers;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object handler) {
        ResourceType resourceType = ResourceType.RESOURCE_TYPE_FILE_CONTENTS;
        ((ExportNearbyHandlerImpl) handler).getResourceRequestIds().put(resourceType, requestId);
        // guess: the batch asks for as many file contents as it names identifiers, from the start.
        controller.requestResource(resourceType, null, identifiers.values.size());
        return Unit.INSTANCE;
    }
}
