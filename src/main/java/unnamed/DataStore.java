package unnamed;

/**
 * Another name of {@link DeviceSettingsClient}: reads the device flags, and carries the object it
 * works through.
 */
public final class DataStore extends DeviceSettingsClient {
    /** The owner, as the Calendar events collection's client (CreateEventsBatchContinuation). */
    public final Object client;

    public DataStore(Object owner) {
        super(owner, null);
        this.client = owner;
    }

    public DataStore(Object owner, byte[] unused) {
        super(owner, unused);
        this.client = owner;
    }

    public DataStore(Object owner, char[] unused) {
        super(owner, null);
        this.client = owner;
    }

    // As the export controller's nearby callback, made over the controller (an
    // ExportRequestHandler): the target's requests and the debug copies go to the controller.

    public void requestResource(ResourceType resourceType, Integer offset, Integer maxBatchSize) {
        ((ExportRequestHandler) executor).requestResource(resourceType, offset, maxBatchSize);
    }

    public void requestAppMetadata(String appId) {
        ((ExportRequestHandler) executor).requestAppMetadata(appId);
    }

    public void requestAppFiles(String appId, Integer offset) {
        ((ExportRequestHandler) executor).requestAppFiles(appId, offset);
    }

    public void writeData(ResourceType resourceType, java.util.List items) {
        ((ExportRequestHandler) executor).writeData(resourceType, items);
    }

    public void writeFiles(String name, java.util.List files) {
        ((ExportRequestHandler) executor).writeFiles(name, files);
    }

    // guess: the export's pre-selection summary (PreSelectionSummaryContinuation): the controller indexes the
    // negotiated data classes (its exporters gather their items, ExportControllerImpl.indexNegotiated), then the plan
    // holds one selected data class per negotiated capability (a SettingsRecord2, whose width_ holds the data class
    // number), with no sizes; the device snapshot adds nothing to it.
    public Object writeSnapshot(java.util.List capabilities, SnapshotRecord snapshot, kotlin.coroutines.Continuation continuation) {
        return ((ExportControllerImpl) executor).indexNegotiated(capabilities, this, continuation);
    }

    /** The plan of writeSnapshot, once the negotiated data classes are indexed. */
    public ExportPlan summaryPlan(java.util.List capabilities) {
        MessageBuilder planBuilder = ExportPlan.DEFAULT_INSTANCE.toBuilder();
        for (Object capability : capabilities) {
            DataClassType type = DataClassType.forNumber(((SettingsRecord2) capability).width_);
            MessageBuilder dataClassBuilder = TagList.DEFAULT_INSTANCE.createBuilder();
            TagListDsl.setDataClassType(type == null ? DataClassType.UNRECOGNIZED : type, dataClassBuilder);
            TagListDsl.markSelected(dataClassBuilder);
            TagList dataClass = TagListDsl.build(dataClassBuilder);
            planBuilder.copyOnWrite();
            ExportPlan plan = (ExportPlan) planBuilder.instance;
            plan.ensureDataClassesIsMutable();
            plan.dataClasses.add(dataClass);
        }
        return (ExportPlan) planBuilder.build();
    }

    /** Tells the controller that the session failed (a discovery timeout's Cancellation). */
    public void dispatch(CancellationReason2 reason) {
        ((ExportRequestHandler) executor).onSessionFailed(reason);
    }

    // As the Drive files collection, made over a Drive client: the requests of the Drive
    // writer's lambdas (SwitchingSuspendLambda cases 9 to 13).

    // guess: byId is the delete request (the Drive writer's only call by id is deleteFile)
    public FileRequest byId(String fileId) {
        return FileRequest.delete((com.google.api.services.drive.Drive) executor, fileId);
    }

    public FileRequest forFile(DriveFile file) {
        return FileRequest.create((com.google.api.services.drive.Drive) executor, file);
    }

    public FileRequest list() {
        return FileRequest.list((com.google.api.services.drive.Drive) executor);
    }

    // As the export side's connection requester (ExportConnectionLifecycleCallback): the export
    // controller's nearby callback, made over the controller (SuspendTaskWorker kind 1).

    /** Hands the connection's result (a SessionResult) to the export controller. */
    public void emitResult(Object result) {
        ((ExportControllerImpl) executor).onConnectionResult(result);
    }

    // As the payload listener of the v2 payload callback (PayloadProgressOp, PayloadCopyOp), told the endpoint by its id.
    // guess: the object it works through is the endpoint listener, told of the endpoint known by that id alone
    public void write(String endpointId, PayloadTransferUpdate update) {
        ((BaseEndpointListener) executor).onPayloadTransferUpdate(new ConnectionPayloadBuilder().setId(endpointId).build(), update);
    }

    // As the calendars collection of a Calendar client (LookupIdCallable): the lookup of the calendar as the server
    // holds it, by the item's id; its get() blocks on the request and answers null when the server answers nothing.
    // guess: lookup is the calendars get request; the object it works through is the Calendar client (CalendarServiceClient)
    public java.util.function.Supplier<StoredItem> lookup(StoredItem item) {
        return () -> {
            try {
                return (StoredItem) new CalendarApiRequest((CalendarServiceClient) executor, "GET", "calendars/" + item.id, null, StoredItem.class).execute();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        };
    }
}
