/*
 * Routes requests for file-contents resources: a request becomes a ResourceRequestJob, which the
 * error reporter runs under the resource's FciFileMetadataTarget, and a retry launches a
 * RetryResourceJob through the controller.
 */
package unnamed;

public final class FciTargetHandler implements ResourceRequestHandler {
    final ImportControllerImpl controller;

    public FciTargetHandler(ImportControllerImpl controller) {
        this.controller = controller;
    }

    @Override
    public final Object requestResource(ImportResource resource, ImportStatus status, boolean reissue, Continuation continuation) {
        // On reissue, a file-metadata resource first gets a fresh file-content request for its
        // target; the normal job below still runs in every case.
        if (reissue) {
            ImportControllerImpl controller = this.controller;
            ResourceType type = resource.resourceType;
            if (controller.classifyResource(type) == ResourceRequestType.FCI_FILE_METADATA) {
                controller.requestFileContent(new FciFileMetadataTarget(type), status);
            }
        }
        ImportControllerImpl controller = this.controller;
        ResourceType type = resource.resourceType;
        ResourceRequestJob job = new ResourceRequestJob(controller, resource, status, null, 3);
        FciFileMetadataTarget target = new FciFileMetadataTarget(type);
        return controller.errorReporter.runForTarget(target, job, continuation);
    }

    @Override
    public final void retryResource(ResourceType type) {
        ImportControllerImpl controller = this.controller;
        controller.launchResourceRequest(type, null, new RetryResourceJob(controller, type, null, 5, null));
    }
}
