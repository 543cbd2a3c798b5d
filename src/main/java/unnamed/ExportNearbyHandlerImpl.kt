/*
 * Drives the sending side of a nearby transfer. startDiscovery builds one connections client and
 * three callbacks, starts discovery, and stores the client as session; the callbacks record the
 * found device, the connected flag and the request ids the target sends. The send methods look up
 * those request ids by resource type or app id, build a payload and pass it with session, device
 * and connected to sendPayloadDefault, so they can only reach the target after discovery and
 * connection have filled that state. Ids of payloads that are not the last part are kept in two
 * maps, and the payload callback removes them.
 */
package unnamed

import com.google.android.gms.common.api.ApiException

import com.google.android.gms.nearby.connection.v3.dct.DctDevice

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * multipartEnabled feeds sendNext's response building. retryEnabled decides whether non-final app
 * file payloads are remembered. multipart is handed to the payload callback.
 */
public class ExportNearbyHandlerImpl(
    val scope: CoroutineScope,
    val sessionHandler: DataStore,
    private val exportClient: BackupStateReporter,
    @JvmField val sessionStore: EventLogger3,
    val exportSessionId: Long,
    private val multipartEnabled: Boolean,
    val retryEnabled: Boolean,
    @JvmField val multipart: Boolean,
) {
    companion object {
        @JvmField
        val logger =
            GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl")
    }

    /** guess: the fifth value is the discovery timeout (SuspendTaskWorker passes the timeout flag), as the Java frames read it. */
    @JvmField val discoveryTimeout: Long = exportSessionId

    /**
     * Set by the discovery callback when a device is found. The connection callback's predicate
     * compares an event's device against it, and every send and sendStop targets it.
     */
    @JvmField var device: DctDevice? = null

    /**
     * Set true by the connection callback once connected and false by its disconnect hook; each
     * send passes the current value along.
     */
    @JvmField var connected: Boolean = false

    /**
     * Assigned only after the discovery task has completed without throwing, and null before that,
     * in which case sendStop just logs.
     */
    @JvmField var session: NearbyConnectionClient? = null

    /**
     * Latest request id per resource type, written by the payload callback. A repeated request for
     * the same type overwrites the earlier id, and sendNext logs an error when a type has no
     * entry.
     */
    val resourceRequestIds: MutableMap<ResourceType, Long> = ConcurrentHashMap()

    /**
     * Latest request id per app id, written by the payload callback and read by both app content
     * send methods. A missing entry means nothing is sent for that app.
     */
    @JvmField val appRequestIds: MutableMap<String, Long> = ConcurrentHashMap()

    /**
     * Maps the payload id of a non-final sendNext payload to its resource type. The payload
     * callback removes entries by payload id.
     */
    @JvmField val payloadResourceTypes: MutableMap<Long, ResourceType> = ConcurrentHashMap()

    /**
     * Maps the payload id of a non-final app file payload to its app id, filled only when
     * retryEnabled is true, and cleared by the payload callback.
     */
    @JvmField val appIdsByPayload: MutableMap<Long, String> = ConcurrentHashMap()

    /**
     * Set true once the client exists and reset to false by the disconnect hook.
     */
    val started: AtomicBoolean = AtomicBoolean(false)

    /**
     * Only ApiException failures are logged and swallowed here; other exceptions reach the caller.
     */
    public suspend fun startDiscovery(sessionId: String?, password: String?, exportSessionId: Long) {
        // Holds the client job while setup runs. The finally block cancels whatever is still here,
        // so a setup that throws ends the job, while a finished setup clears this first and leaves
        // the job running.
        var setupJob: Job? = null
        try {
            logger.c().l("com/google/android/apps/restore/osmigration/nearbyhandler/" +
                    "exportnearbyhandler/ExportNearbyHandlerImpl", "startDiscovery", 343, "ExportNearbyHandlerImpl.kt")
                .P("startDiscovery. sessionId, password, exportSessionId: %s, %s, %s",
                    sessionId, "<redacted>", exportSessionId)

            // A null or empty sessionId is only logged; setup still continues and passes it to the
            // discovery callback.
            if (sessionId.isNullOrEmpty()) {
                logger.e().l("com/google/android/apps/restore/osmigration/nearbyhandler/" +
                        "exportnearbyhandler/ExportNearbyHandlerImpl", "startDiscovery", 350,
                        "ExportNearbyHandlerImpl.kt").v("Received empty sessionId")
            }

            // A null or empty password stops setup before any client, job or callback is created.
            if (password.isNullOrEmpty()) {
                logger.e().l("com/google/android/apps/restore/osmigration/nearbyhandler/" +
                        "exportnearbyhandler/ExportNearbyHandlerImpl", "startDiscovery", 355,
                        "ExportNearbyHandlerImpl.kt").v("Received empty password")
                return
            }

            val statsConfig = ExportStatsConfig(0)
            statsConfig.initialize()
            // The discovery registration and the connection and discovery callbacks all receive
            // this one client.
            val activeClient =
                this@ExportNearbyHandlerImpl
                    .exportClient.createClient(ExportStatsImpl(statsConfig))

            this@ExportNearbyHandlerImpl.started.set(true)

            // Lives as long as the client session; cancelled when the connection goes away or
            // setup does not complete.
            val clientJob = scope.launch { awaitCancellation() }
            setupJob = clientJob

            // The four lambdas let the payload callback write request ids into the two request
            // maps and remove payload ids from the two pending maps.
            val requestHandler = ExportPayloadCallback(
                sessionHandler,
                sessionStore,
                { requestId: Long, resourceType: ResourceType -> resourceRequestIds[resourceType] = requestId },
                { requestId: Long, appId: String -> appRequestIds[appId] = requestId },
                { payloadId: Long -> payloadResourceTypes.remove(payloadId) },
                { payloadId: Long -> appIdsByPayload.remove(payloadId) },
                multipart,
            )
            // Receives the device predicate, the connected hook and the disconnect hook. The
            // disconnect hook cancels clientJob itself, not through setupJob, so it still works
            // after setup has finished.
            val connectionCallback = ExportConnectionLifecycleCallback(
                activeClient,
                sessionHandler,
                requestHandler,
                sessionStore,
                { eventDevice: DctDevice -> eventDevice == device },
                {
                    // The connection is established and upgraded: payloads may go out.
                    connected = true
                },
                {
                    // Disconnecting clears the connected flag and started, and cancels the client
                    // job, which ends the session's lifetime.
                    connected = false
                    started.set(false)
                    clientJob.cancel()
                },
                scope,
            )
            // Records a found device through its last lambda and hands connectionCallback, the
            // session id and the password onward.
            val discoveryCallback = ExportDeviceDiscoveryCallback(
                activeClient,
                connectionCallback,
                sessionId,
                password,
                scope,
                { foundDevice: DctDevice -> device = foundDevice },
            )
            sessionStore.writeEvent {}

            logger.c().l("com/google/android/apps/restore/osmigration/nearbyhandler/" +
                    "exportnearbyhandler/ExportNearbyHandlerImpl", "startDiscovery", 448,
                    "ExportNearbyHandlerImpl.kt").v("Starting discovery")

            val options = V3DiscoveryOptions()
            options.a = Constants2.DEFAULT_MODE
            // copyOf(2) keeps the first two entries of PAIR_SIZES, padding with zeros if it is
            // shorter.
            options.b = Constants2.PAIR_SIZES.copyOf(2)
            options.i = DataElementList(listOf(DiscoveryDefaults.filter))
            options.d = TimeoutInfo(exportSessionId)
            // Fill in defaults for options that were not set.
            val mediums = options.b
            if (mediums == null || mediums.isEmpty()) {
                options.b = intArrayOf(4, 2, 6, 5, 11, 7)
            }
            if (options.d == null) {
                options.d = TimeoutInfo(0L)
            }
            if (options.e == null) {
                options.e = UwbParams(false, 0, 0, null, null)
            }

            // Register the discovery listener and start discovery.
            val listenerHolder = activeClient.a.a(activeClient, discoveryCallback, "discovery")
            val api = activeClient.a
            val call = RegistrationMethodsBuilder()
            call.c = listenerHolder
            call.d = arrayOf<GmsFeature>(NearbyConnectionsFeatures.c)
            call.a = StartDiscoveryCall(activeClient, listenerHolder, options, discoveryCallback, 0)
            call.b = NearbyRemoteCall(9)
            call.f = 1375
            val task = api.g(activeClient, call.a())
            task.q(NearbyOperationSuccessListener(options, 5))
            task.p(NearbyFailureLogger(0))
            // Awaiting throws the task's failure. An ApiException is logged by the catch block,
            // while any other exception propagates after finally cancels the client job.
            task.await<Any?>()

            // Reached only on success: the client becomes the session, and clearing setupJob keeps
            // clientJob alive until the disconnect hook cancels it.
            session = activeClient
            setupJob = null

        } catch (e: ApiException) {
            logger.d().k(e).l("com/google/android/apps/restore/osmigration/" +
                    "nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl", "startDiscovery", 453,
                    "ExportNearbyHandlerImpl.kt").v("Failed during discovery setup or start")
        } finally {
            setupJob?.cancel()
        }
    }

    public fun sendAppContentFiles(
        appId: String,
        files: List<OsMigrationFileData>,
    ) {
        logger
            .c()
            .l(
                "com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl",
                "sendAppContentFiles",
                276,
                "ExportNearbyHandlerImpl.kt",
            )
            .y("sendAppContentFiles for app %s", appId)
        // Without a request id recorded for this app, nothing is sent and only an error is logged.
        val requestId = this@ExportNearbyHandlerImpl.appRequestIds[appId]
        if (requestId == null) {
            logger
                .e()
                .l(
                    "com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl",
                    "sendAppContentFiles",
                    281,
                    "ExportNearbyHandlerImpl.kt",
                )
                .y("sendAppContentFiles called for app id %s without a corresponding request id", appId)
        } else {
            val resourceType = ResourceType.RESOURCE_TYPE_FILES_AND_FOLDERS
            // Whether this is the last batch is read from the file list itself.
            val isLast = ResourceResponses.hasFinalItem(files)
            val payloads: MutableList<PayloadFile> = ArrayList<PayloadFile>(files.size)
            for (fs in files) {
                // Each file contributes only its serialized metadata bytes and its size; a null
                // metadata gives null bytes.
                val bytes: ByteArray? = (fs.metadata as Metadata2?)?.l()
                payloads.add(
                    PayloadFile(null, null, bytes, fs.fileSize),
                )
            }
            logger
                .c()
                .l(
                    "com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl",
                    "sendAppContentFiles",
                    298,
                    "ExportNearbyHandlerImpl.kt",
                )
                .R(
                    "appContentFiles requestId: %s, filesCount: %s, contentType: %s, isLast: %s, isMultipart: %s",
                    requestId,
                    payloads.size,
                    ResourceTypeInfoKt.contentType(resourceType),
                    isLast,
                    ResourceTypeInfoKt.isMultipart(resourceType),
                )
            // Content type and multipart flag come from the fixed FILES_AND_FOLDERS type, not from
            // the app.
            val reponsePayload = DctPayload.e(
                requestId,
                payloads,
                ResourceTypeInfoKt.contentType(resourceType),
                isLast,
                ResourceTypeInfoKt.isMultipart(resourceType),
            )
            // Only non-final payloads, and only with retry enabled, are remembered against their
            // app id.
            if (retryEnabled && !isLast) {
                appIdsByPayload[reponsePayload.id] = appId
            }
            val loggingTag = "AppContentFiles[$appId]"
            // Uses whatever session, device and connected hold at call time; the returned task is
            // not awaited here.
            ConnectionsClientHelperKt.sendPayloadDefault(session, device, connected, reponsePayload, loggingTag)
        }
    }

    public fun sendAppContentMetadata(appId: String, metadata: SelectorRecord) {
        logger.c()
            .l("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl", "sendAppContentMetadata", 245, "ExportNearbyHandlerImpl.kt")
            .y("sendAppContentMetadata for app %s", appId)
        val requestId = appRequestIds[appId]
        if (requestId == null) {
            logger
                .e()
                .l(
                    "com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl",
                    "sendAppContentMetadata",
                    251,
                    "ExportNearbyHandlerImpl.kt",
                )
                .y("sendAppContentMetadata called for app id %s without a corresponding request id", appId)
        } else {
            logger
                .c()
                .l(
                    "com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl",
                    "sendAppContentMetadata",
                    257,
                    "ExportNearbyHandlerImpl.kt",
                )
                .x("appContentMetadata requestId: %s", requestId)
            // Metadata goes out as a one-item list with a fixed content type and the request id
            // recorded for the app.
            val responsePayload = DctPayload.d(
                    requestId,
                    listOf(metadata.l()),
                    "application/vnd.os-migration.app-content-metadata+protobuf",
                    true,
                    false,
                )
            val loggingTag = "AppContentMetadata[$appId]"
            ConnectionsClientHelperKt.sendPayloadDefault(session, device, connected, responsePayload, loggingTag)
        }
    }

    public fun sendNext(resourceType: ResourceType, dataList: List<ExportCursor>) {
        logger
            .c()
            .l(
                "com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl",
                "sendNext",
                207,
                "ExportNearbyHandlerImpl.kt",
            )
            .H("sendNext resourceType: %s, data list size: %d", resourceType.name, dataList.size)
        val resources = resourceRequestIds[resourceType]
        if (resources == null) {
            logger
                .e()
                .l(
                    "com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl",
                    "sendNext",
                    213,
                    "ExportNearbyHandlerImpl.kt",
                )
                .y("sendNext called for a resource type %s without a corresponding request id", resourceType.name)
        } else {
            // Uses the constructor's multipartEnabled flag, which is separate from the multipart
            // flag handed to the payload callback.
            val responsePayload = ResourceResponses.toResponsePayload(dataList, resources, resourceType, multipartEnabled)
            // Only a batch without a final item is registered under its payload id. For example, a
            // list whose last cursor is not final leaves an entry, while the final batch leaves
            // none.
            if (!ResourceResponses.hasFinalItem(dataList)) {
                logger
                    .c()
                    .l(
                        "com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl",
                        "sendNext",
                        223,
                        "ExportNearbyHandlerImpl.kt",
                    )
                    .G(
                        "Registering payload id %s for resource type %s as a multipart payload that is not yet the last one.",
                        responsePayload.payloadId,
                        resourceType.name,
                    )
                this@ExportNearbyHandlerImpl.payloadResourceTypes[responsePayload.payloadId] = resourceType
            }
            val loggingTag = "Resource[" + resourceType.name + "]"
            val task = ConnectionsClientHelperKt.sendPayloadDefault(session, device, connected, responsePayload, loggingTag)
            // The send task is awaited in a child coroutine, so sendNext returns at once, and a
            // failure surfaces in scope rather than to the caller.
            scope.launch { task.await() }
        }
    }

    /**
     * Tells the target the source side's new state: a STATE_CHANGE flow-control message carrying
     * the state number. Before the connection is up the send only logs.
     */
    public fun sendStatus(state: Int) {
        logger.c()
            .l("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl", "sendStatus", 0, "ExportNearbyHandlerImpl.kt")
            .y("sendStatus %s", MediaFileUtils.statusName(state))
        // The state message is filled through copyOnWrite and a direct field write, then nested
        // into the flow-control message.
        val stateBuilder = StateChangeMessage.DEFAULT_INSTANCE.newBuilder()
        stateBuilder.copyOnWrite()
        (stateBuilder.instance as StateChangeMessage).state = state
        val controlBuilder = SourceToTargetFlowControl.DEFAULT_INSTANCE.newBuilder()
        controlBuilder.copyOnWrite()
        val control = controlBuilder.instance as SourceToTargetFlowControl
        control.flowControl = stateBuilder.build()
        // The case number is set together with the nested message so the built message records
        // which flow-control branch is present.
        control.flowControlCase = 1
        val message = controlBuilder.build() as SourceToTargetFlowControl
        // The whole message is serialized into a bytes payload, and the logging tag carries the
        // raw state number.
        ConnectionsClientHelperKt.sendPayloadDefault(session, device, connected, Payload.fromBytes(message.toByteArray()), "Status[$state]")
    }

    /**
     * Ends the connection to the target with the error's ordinal as the reason. Without a session
     * and a device only a line is logged.
     */
    public fun sendStop(errorCode: RestoreErrorCode) {
        logger.c()
            .l("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl", "sendStop", 0, "ExportNearbyHandlerImpl.kt")
            .y("sendStop for reason: %s", errorCode)
        // Both fields are read once into locals so the null check and the disconnect use the same
        // values.
        val client = session
        val target = device
        if (client == null || target == null) {
            logger.c()
                .l("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl", "sendStop", 0, "ExportNearbyHandlerImpl.kt")
                .v("Tried to stop without a connected device")
            return
        }
        // The reason sent is the enum's ordinal, so reordering RestoreErrorCode entries changes
        // what the target receives.
        client.disconnect(target, errorCode.ordinal)
    }
}
