/*
 * Serves one data-import session at a time, held as an OemImportFlowController in controllerRef.
 * startImport builds the controller from the injected flags, an account-name flow and a deferred
 * setup-wizard session id lookup, installs it, and returns a flow merged from the controller's
 * start coroutine and its dispatcher. cancelImport, getImportState and listImports must come after
 * startImport. Each fetches the controller through getControllerOrThrow and checks the
 * controller's current state. On a mismatch it reports CONTROLLER_EXCEPTION to the controller's
 * flowController and throws FAILED_PRECONDITION. A failed startImport clears controllerRef, so
 * later calls see no session.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import io.grpc.Status
import io.grpc.StatusRuntimeException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

/**
 * The six Boolean flags gate behaviour. suwSessionEnabled is read only by getSuwSessionId. The
 * other five are handed unchanged to each OemImportFlowController that startImport creates.
 */
class OemImportFlowServiceImpl(
    @JvmField
    val context: Context,
    coroutineContext: kotlin.coroutines.CoroutineContext,
    private val controllerContext: ContactsIdMapper,
    private val eventLogger: EventLogger3,
    private val contentClient: ContentGateway,
    private val dataChecker: SelectedAccountRepository,
    private val batchFilteringEnabled: Boolean,
    private val suwSessionEnabled: Boolean,
    private val sharedSessionOnboarded: Boolean,
    private val sharedSessionEnabled: Boolean,
    private val suwSessionImportEnabled: Boolean,
    private val suwSessionTrackingEnabled: Boolean,
) : OemImportFlowServiceBase(coroutineContext) {

    /**
     * Holds the controller of the current session, or null when none has started or startImport
     * failed. startImport writes it, and the other request handlers read it only through
     * getControllerOrThrow rather than keeping their own copy.
     */
    @JvmField
    val controllerRef: AtomicReference<OemImportFlowController?>

    init {
        controllerRef = AtomicReference<OemImportFlowController?>(null)
    }

    /**
     * Returns the installed controller. With none present it logs the calling method's name and
     * throws FAILED_PRECONDITION, without reporting to any controller, so calls made before
     * startImport fail at once.
     */
    private fun getControllerOrThrow(methodName: String): OemImportFlowController {
        val controller = controllerRef.get()
        if (controller == null) {
            val exception = StatusRuntimeException(
                Status.FAILED_PRECONDITION.withDescription("No session in progress."),
                null
            )
            LOGGER.d().k(exception)
                .l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowServiceImpl", "getControllerOrThrow", 131, "OemImportFlowServiceImpl.kt")
                .y("Error calling %s.", methodName)
            throw exception
        }
        return controller
    }

    /**
     * Fetches the setup-wizard session id through a content provider call, where -1 means no id.
     * -1 is returned when the feature is off, when the call yields no bundle, when the key is
     * absent (the default passed to getLong), or when the call throws.
     */
    suspend fun getSuwSessionId(): Long {
        if (!this.suwSessionEnabled) {
            return -1L
        }
        try {
            val authority = Uri.Builder().scheme("content")
                .authority("com.google.android.setupwizard.partner")
                .build()
            val bundle: Bundle? = this.contentClient.callAsync(authority, "getSuwSessionId", null)
            if (bundle == null) {
                return -1L
            }
            val sessionId = bundle.getLong("suwSessionIdInt64", -1L)
            LOGGER.c().l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowServiceImpl", "getSuwSessionId\$<anonymous>\$<anonymous>", 149, "OemImportFlowServiceImpl.kt")
                .x("Successfully fetched suwSessionId: %d", sessionId)
            return sessionId
        } catch (t: Throwable) {
            // Cancellation is rethrown instead of being turned into -1, so cancelling the calling
            // coroutine still stops it.
            if (t is CancellationException) {
                throw t
            }
            LOGGER.e().k(t)
                .l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowServiceImpl", "getSuwSessionId\$<anonymous>", 157, "OemImportFlowServiceImpl.kt")
                .v("Failed to fetch suwSessionId from provider")
            return -1L
        }
    }

    /**
     * Records whether the request is for the post-setup flow, then creates and installs a fresh
     * controller before checking the platform version. Any failure while building the returned
     * flow goes through the catch block, which clears controllerRef and rethrows.
     */
    override fun startImport(request: ImportRequest): Flow<Any> {
        LOGGER.c().l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowServiceImpl", "startDataMigration", 66, "OemImportFlowServiceImpl.kt")
            .v("startDataMigration")
        val isPostSetupFlow = request.completed
        this.eventLogger.writeEvent(BooleanFlagWriter(isPostSetupFlow, 0))

        // Wrapping the lookup in a suspend lambda defers the provider call until the controller
        // invokes it, rather than running it during startImport.
        val suwSessionId: suspend () -> Long = { getSuwSessionId() }

        val dataChecker = this.dataChecker
        val tmp = emptyFlow<Nothing>()
        val dataCheckerContext = dataChecker.settings
        // Without availability the controller gets an empty flow instead of the selected account state.
        val match = if (!dataCheckerContext.isEnabled()) tmp else FlowOperator(dataChecker.selectedAccountName, 17).distinctUntilChanged()

        val controllerBinding = this.controllerContext
        val flow = FlowFactory(match, this, 5)

        val controller = OemImportFlowController(
            controllerBinding,
            batchFilteringEnabled,
            sharedSessionOnboarded,
            sharedSessionEnabled,
            suwSessionImportEnabled,
            suwSessionTrackingEnabled,
            suwSessionId as (Any?) -> Any?,
            flow
        )
        // The controller is installed through updateAndGet with a function built around it. This
        // happens before the version check, so the failure path below has to undo it.
        this.controllerRef.updateAndGet(FunctionAdapter(controller, 0) as java.util.function.UnaryOperator<OemImportFlowController?>)

        try {
            val controllerLogger = OemImportFlowController.TAG
            controllerLogger.c()
                .l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowController", "startDataMigration", 68, "OemImportFlowController.kt")
                .y("startDataMigration: isPostSetupFlow = %b", request.completed)
            // On releases before API level 36 the session fails at once. CONTROLLER_EXCEPTION goes
            // to the controller's flowController, and the thrown exception reaches the catch
            // block, which clears the controller.
            if (Build.VERSION.SDK_INT < 36) {
                val exception = StatusRuntimeException(
                    Status.FAILED_PRECONDITION.withDescription("Import is not available on this version of Android."),
                    null
                )
                controllerLogger.d().k(exception)
                    .l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowController", "stopFlowWithFailedPrecondition", 197, "OemImportFlowController.kt")
                    .v("Stopping flow because of a failed precondition.")
                controller.flowController.onSourceSelected(RestoreErrorCode.CONTROLLER_EXCEPTION)
                throw exception
            }
            val eventTracker = controller.stateFlow
            val startFlowCoroutine = ControllerStartSuspendLambda(controller, request, null)
            val mainThreadGuard2 = FlowFactory(startFlowCoroutine, eventTracker, 10)
            val flowOp = FlowOperator(mainThreadGuard2, 12)
            val stateFlow = controller.dispatcher
            val flowOp2 = FlowOperator(stateFlow, 11)
            val arr = arrayOf(flowOp, flowOp2)
            // The start coroutine's flow and the dispatcher flow are merged so that items from
            // either are passed on as they arrive. The merged flow then goes through two more
            // FlowFactory stages, one with a coroutine bound to the controller and one with a
            // coroutine bound to this service.
            val merged = merge(*arr)
            val recoverWith = ImportFlowCoroutine(controller, null, 2)
            val flowOp3 = FlowFactory(merged, recoverWith, 9)
            val payloadDecryptorCoroutine = OemImportFlowSuspendLambda(this, null, 3)
            val flow2 = FlowFactory(flowOp3, payloadDecryptorCoroutine, 9)
            return flow2
        } catch (e: Exception) {
            LOGGER.d().k(e)
                .l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowServiceImpl", "startDataMigration", 94, "OemImportFlowServiceImpl.kt")
                .v("startDataMigration failed, clearing controller.")
            this.controllerRef.set(null)
            throw e
        }
    }

    /**
     * Writes the cancellation event before looking up the controller, so it is logged even when no
     * session exists. The same decoded reason later selects the error code reported to
     * flowController. On success it returns a response built from Envelope2.DEFAULT_INSTANCE.
     */
    override fun cancelImport(request: Ticket): Any {
        LOGGER.c().l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowServiceImpl", "cancelDataMigration", 111, "OemImportFlowServiceImpl.kt")
            .v("cancelDataMigration")
        val reason = HashUtil.decodeSourceNumber(request.size)
        // A decoded reason of 0 is replaced by 1, both here and again when the error code is
        // chosen.
        val cancellationReason = if (reason == 0) 1 else reason
        this.eventLogger.writeEvent(ActionDispatcher(cancellationReason, 0))
        val controller = getControllerOrThrow("cancelDataMigration")
        val state = controller.isImportActive()
        // Cancelling is accepted only while the controller reports an active import. Otherwise the
        // current MigrationEvent is written into the status description.
        if (!state) {
            val eventTracker = controller.stateFlow
            val state2 = (eventTracker.value as Registry)
            val event = MigrationEvent.fromCode(state2.mode_)
            val exception = StatusRuntimeException(
                Status.FAILED_PRECONDITION.withDescription("cancelDataMigration can only be called while the transfer is ongoing. Current state: $event."),
                null
            )
            val controllerLogger = OemImportFlowController.TAG
            controllerLogger.d().k(exception)
                .l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowController", "stopFlowWithFailedPrecondition", 197, "OemImportFlowController.kt")
                .v("Stopping flow because of a failed precondition.")
            controller.flowController.onSourceSelected(RestoreErrorCode.CONTROLLER_EXCEPTION)
            throw exception
        }
        val sessionListener = controller.flowController
        // The reason is shifted down by 2 before matching. For example, reason 0 becomes 1 and
        // then -1, giving UNDEFINED; reason 6 becomes 4, giving USER_CANCELLED; reason 3 becomes
        // 1, giving CONNECTION_FATAL_ERROR. A shifted value outside the listed branches throws
        // NoWhenBranchMatchedException.
        val errorType = HashUtil.decodeSourceNumber(request.size)
        // Maps the cancellation reason to the error code reported for the session.
        val errorCode = when ((if (errorType == 0) 1 else errorType) - 2) {
            2 -> RestoreErrorCode.CONNECTION_NOT_ESTABLISHED
            3, 1 -> RestoreErrorCode.CONNECTION_FATAL_ERROR
            4 -> RestoreErrorCode.USER_CANCELLED
            5 -> RestoreErrorCode.LOW_BATTERY
            6 -> RestoreErrorCode.LOW_STORAGE
            7 -> RestoreErrorCode.NEED_TO_REBOOT
            8 -> RestoreErrorCode.RESTORE_NOT_ALLOWED
            9 -> RestoreErrorCode.CONTROLLER_EXCEPTION
            -1, 0 -> RestoreErrorCode.UNDEFINED
            11 -> RestoreErrorCode.CONTROL_API_REQUEST_TERMINAL_FAILURE
            12 -> RestoreErrorCode.SERVICE_EXCEPTION
            else -> throw NoWhenBranchMatchedException()
        }
        // The chosen code goes through onSourceSelected, the same call that the precondition
        // failures use with CONTROLLER_EXCEPTION.
        sessionListener.onSourceSelected(errorCode)
        val responseBuilder = Envelope2.DEFAULT_INSTANCE.p()
        return responseBuilder.p()
    }

    /**
     * Finalizes the session. The call is accepted only when the controller state's mode_ maps to
     * MIGRATION_COMPLETED; it then calls onFinalized and returns a response built from
     * Cancellation2.DEFAULT_INSTANCE. In any other state it reports CONTROLLER_EXCEPTION and
     * throws FAILED_PRECONDITION.
     */
    override fun getImportState(request: Pulse): Any {
        LOGGER.c().l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowServiceImpl", "finalizeDataMigration", 119, "OemImportFlowServiceImpl.kt")
            .v("finalizeDataMigration")
        val visitor = DataCopiedDescriptionFunction(18)
        this.eventLogger.writeEvent(visitor)
        val controller = getControllerOrThrow("finalizeDataMigration")
        val state = controller.stateFlow
        val stateData = (state.value as Registry)
        val code = stateData.mode_
        val event = MigrationEvent.fromCode(code)
        if (event == MigrationEvent.MIGRATION_COMPLETED) {
            val sessionListener = controller.flowController
            sessionListener.onFinalized()
            val responseBuilder = Cancellation2.DEFAULT_INSTANCE.p()
            return responseBuilder.p()
        }
        val exception = StatusRuntimeException(
            Status.FAILED_PRECONDITION.withDescription("finalizeDataMigration can only be called after all data has been restored."),
            null
        )
        val controllerLogger = OemImportFlowController.TAG
        controllerLogger.d().k(exception)
            .l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowController", "stopFlowWithFailedPrecondition", 197, "OemImportFlowController.kt")
            .v("Stopping flow because of a failed precondition.")
        controller.flowController.onSourceSelected(RestoreErrorCode.CONTROLLER_EXCEPTION)
        throw exception
    }

    /**
     * Starts the transfer of the user's chosen items, and is accepted only in state
     * USER_SELECTION_RECEIVED. It compares the requested data classes and app packages with those
     * in the session's plan and logs any difference. It then passes the requested lists on
     * whatever the comparison found.
     */
    override fun listImports(request: ImportResultList): Any {
        LOGGER.c().l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowServiceImpl", "startDataTransfer", 103, "OemImportFlowServiceImpl.kt")
            .v("startDataTransfer")
        val visitor = DataCopiedDescriptionFunction(16)
        this.eventLogger.writeEvent(visitor)
        val controller = getControllerOrThrow("startDataTransfer")
        val state = controller.stateFlow
        val stateData = (state.value as Registry)
        val st: Registry = stateData
        val code = st.mode_
        val event = MigrationEvent.fromCode(code)

        if (event != MigrationEvent.USER_SELECTION_RECEIVED) {
            val exception = StatusRuntimeException(
                Status.FAILED_PRECONDITION.withDescription("startDataTransfer can only be called after user selection has been received."),
                null
            )
            val controllerLogger = OemImportFlowController.TAG
            controllerLogger.d().k(exception)
                .l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowController", "stopFlowWithFailedPrecondition", 197, "OemImportFlowController.kt")
                .v("Stopping flow because of a failed precondition.")
            controller.flowController.onSourceSelected(RestoreErrorCode.CONTROLLER_EXCEPTION)
            throw exception
        }

        // Data classes come from items whose variant_ is 1. Each payload number is mapped through
        // forNumber, and unknown numbers become UNRECOGNIZED.
        val items = request.items as List<Attachment2>
        val filtered = ArrayList<Attachment2>()
        for (item in items) {
            if (item.variant_ == 1) {
                filtered.add(item)
            }
        }

        val classes = ArrayList<DataClassType>()
        for (typed in filtered) {
            if (typed.variant_ == 1) {
                val classType = DataClassType.forNumber(typed.payload as Int) ?: DataClassType.UNRECOGNIZED
                classes.add(classType)
            } else {
                classes.add(DataClassType.DATA_CLASS_UNSPECIFIED)
            }
        }

        // Package names come from items whose variant_ is 2. Every other item adds the package
        // name of TextPair.DEFAULT_INSTANCE, and the next loop keeps only names with at least one
        // character.
        val attachments = request.items as List<Attachment2>
        val packageNames = ArrayList<String>()
        for (attachment in attachments) {
            val packageName = if (attachment.variant_ == 2) {
                attachment.payload as TextPair
            } else {
                TextPair.DEFAULT_INSTANCE
            }
            packageNames.add(packageName.packageName)
        }

        val filteredPackages = ArrayList<String>()
        for (pkgName in packageNames) {
            if (pkgName.length > 0) {
                filteredPackages.add(pkgName)
            }
        }

        // The plan is read from entries only when mode_ equals 4; otherwise the default Batch is
        // used. A null status falls back to ImportItemList.DEFAULT_INSTANCE.
        val pending = st.mode_
        val pendingData: Batch = if (pending == 4) {
            st.entries as Batch
        } else {
            Batch.DEFAULT_INSTANCE
        }
        val requestedClasses: Set<DataClassType> = classes.toSet()
        val requestedPackages: Set<String> = filteredPackages.toSet()
        val planWrapper = pendingData.status
        val plan = if (planWrapper == null) {
            ImportItemList.DEFAULT_INSTANCE
        } else {
            planWrapper
        }
        val planItems = plan.items as List<SessionConfig>
        val appDataItems = ArrayList<SessionConfig>()
        val nonAppDataItems = ArrayList<SessionConfig>()
        // Plan items are split by the data class number in retries. DATA_CLASS_APP_DATA items
        // supply the available packages, and all other items supply the available data classes.
        for (planItem in planItems) {
            val typeNumber = planItem.retries
            val planClass = DataClassType.forNumber(typeNumber) ?: DataClassType.UNRECOGNIZED
            val targetList: ArrayList<SessionConfig> = if (planClass == DataClassType.DATA_CLASS_APP_DATA) {
                appDataItems
            } else {
                nonAppDataItems
            }
            targetList.add(planItem)
        }

        val partitioned = Pair(appDataItems, nonAppDataItems)
        val appList = partitioned.first
        val nonAppList = partitioned.second
        val nonAppDataClasses = ArrayList<DataClassType>()
        for (nonAppObj in nonAppList) {
            val nonAppClassNumber = nonAppObj.retries
            val nonAppClass = DataClassType.forNumber(nonAppClassNumber) ?: DataClassType.UNRECOGNIZED
            nonAppDataClasses.add(nonAppClass)
        }
        val availableClasses = nonAppDataClasses.toSet()
        // Only the first app-data item's option list is read for packages, and with no app-data
        // item the available package set is empty. An entry without a descriptor adds the default
        // TextPair's package name.
        val firstAppDataItem = appList.firstOrNull()
        val availablePackages: Set<String>
        val classesData = firstAppDataItem?.option as List<Envelope2>?
        if (classesData == null) {
            availablePackages = emptySet()
        } else {
            val packageInfos = ArrayList<String>()
            for (appEntry in classesData) {
                packageInfos.add((appEntry.descriptor ?: TextPair.DEFAULT_INSTANCE).packageName)
            }
            availablePackages = packageInfos.toSet()
        }

        // Differences are only logged, never thrown. For example, available classes {A, B} and
        // requested {B, C} log A as missing and C as extra, and the transfer still starts with the
        // requested classes.
        val missingClasses = availableClasses.minus(requestedClasses)
        val extraClasses = requestedClasses.minus(availableClasses)
        if (missingClasses.isNotEmpty()) {
            OemImportFlowController.TAG.e().l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowController", "verifyRequestMatchesUserSelectionOrLog", 155, "OemImportFlowController.kt")
                .y("Request missing data classes: %s", missingClasses)
        }
        if (extraClasses.isNotEmpty()) {
            OemImportFlowController.TAG.e().l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowController", "verifyRequestMatchesUserSelectionOrLog", 159, "OemImportFlowController.kt")
                .y("Request has extra data classes: %s", extraClasses)
        }

        val missingApps = availablePackages.minus(requestedPackages)
        val extraApps = requestedPackages.minus(availablePackages)
        if (missingApps.isNotEmpty()) {
            OemImportFlowController.TAG.e().l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowController", "verifyRequestMatchesUserSelectionOrLog", 165, "OemImportFlowController.kt")
                .y("Request missing app data: %s", missingApps)
        }
        if (extraApps.isNotEmpty()) {
            OemImportFlowController.TAG.e().l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowController", "verifyRequestMatchesUserSelectionOrLog", 168, "OemImportFlowController.kt")
                .y("Request has extra app data: %s", extraApps)
        }

        // onItemsMerged receives the lists rather than the sets, so repeated entries in the
        // request are passed on as they came. onTransferStarted is called after it.
        val sessionListener2 = controller.flowController
        sessionListener2.onItemsMerged(classes, filteredPackages)
        val sessionListener3 = controller.flowController
        sessionListener3.onTransferStarted()
        val responseBuilder = DataTransferResponse.DEFAULT_INSTANCE.p()
        return responseBuilder.p()
    }

    /**
     * Logger for this service's own messages. The controller-side messages in this class go
     * through OemImportFlowController.TAG instead.
     */
    companion object {
        @JvmField
        val LOGGER: GoogleClassNameLogger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowServiceImpl")
    }
}
