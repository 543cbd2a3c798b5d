package unnamed

import android.accounts.Account
import android.content.Context
import com.google.api.client.googleapis.json.GoogleJsonError
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.common.flogger.GoogleLogger
import `j$`.util.concurrent.ConcurrentHashMap
import `j$`.util.concurrent.ConcurrentLinkedQueue
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock

class GoogleKeepNotesImporter(
    private val apiConfig: KeepClientFactory,
    val sessionManager: SessionManager,
    val resourceFetcher: AppListRepository,
    val scheduler: TaskScheduler,
    val options: MetricsLogger,
    val context: Context,
    val taskScope: CoroutineScope,
    permitLimiter: Long,
    val batchingEnabled: Boolean,
    val importConfig: ImportParams,
    val partialFailureEnabled: Boolean,
    val countRetries: Boolean,
    val timeoutMillis: Long,
    val permitsPerBatch: Long,
    val batchSize: Long,
    private val maxConcurrentRequests: Long,
    val labelsEnabled: Boolean,
    val sortEnabled: Boolean,
    val debugLogging: Boolean,
    val resumeEnabled: Boolean,
    val pageSize: Long,
    val apiClientHolder: ApiClientHolder,
    val deadlineMillis: Long,
    private val importParams: ImportParams,
    val deleteOnFailure: Boolean,
    val preserveTimestamps: Boolean,
    private val verboseLogging: Boolean,
    val dryRun: Boolean,
    val serialExecution: Boolean
) : NotesImporter {

    val requestSemaphore = Semaphore(permitLimiter.toInt())
    val importParamValues = importParams.values.toSet()
    private val labelMutex = Mutex()
    private val labelCacheByAccount = ConcurrentHashMap<String, ConcurrentHashMap<String, CompletableDeferred<Label>>>()
    private val itemIdMutex = Mutex()
    val failedNotes = ConcurrentHashMap<String, ConcurrentLinkedQueue<SortableNote>>()
    var cachedItemIds: ConcurrentLinkedQueue<KeepItemId>? = null

    override suspend fun createNotes(
        deviceAccount: Account,
        notesData: List<NoteBundle>,
        sessionOptions: ImportRequest?,
        errorCounter: ImportErrorCounter?
    ): CreateResult {
        val successMetrics = ImportMetrics()
        val failedMetrics = ImportMetrics()
        val skippedMetrics = ImportMetrics()
        val tokenCache = ConcurrentHashMap<String, NoteStatus>()
        val fileNameCache = ConcurrentHashMap<String, String>()

        if (notesData.isEmpty()) {
            LOG.c()
                .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl",
                    "createNotes", 171, "GoogleKeepInternalApiImpl.kt")
                .log("No notes to create, notesTransferData is empty.")
            successMetrics.recordIgnored(IgnoreFailureType.TRANSFER_DATA_EMPTY, 0)
            return CreateResult(successMetrics.build())
        }

        sessionManager.setAccount(deviceAccount)
        if (sessionOptions != null) sessionManager.setImportRequest(sessionOptions)

        if (!batchingEnabled) {
            val clientSession = apiConfig.createClient(deviceAccount)
            if (clientSession == null) {
                LOG.e()
                    .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl",
                        "createNotes", 222, "GoogleKeepInternalApiImpl.kt")
                    .log("Failed to create KeepInternal client")
                successMetrics.recordFailed(CreateFailureType.KEEP_INTERNAL_FAILED_TO_CREATE, notesData.size)
                val orphanedCount = notesData.sumOf { it.attachments.size }
                if (orphanedCount > 0) failedMetrics.recordFailed(ParentNoteStatus.PARENT_NOTE_FAILED, orphanedCount)
                return CreateResult(successMetrics.build(), failedMetrics.build())
            }
            return createNotesInternal(
                deviceAccount, clientSession, notesData, successMetrics, failedMetrics, skippedMetrics,
                tokenCache, fileNameCache, sessionOptions, errorCounter
            )
        }

        try {
            val clientSession = apiConfig.createClient(deviceAccount)
            if (clientSession == null) {
                LOG.e()
                    .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl",
                        "createNotes", 184, "GoogleKeepInternalApiImpl.kt")
                    .log("Failed to create KeepInternal client")
                closeNoteResources(notesData, errorCounter)
                successMetrics.recordFailed(CreateFailureType.KEEP_INTERNAL_FAILED_TO_CREATE, notesData.size)
                val orphanedCount = notesData.sumOf { it.attachments.size }
                if (orphanedCount > 0) failedMetrics.recordFailed(ParentNoteStatus.PARENT_NOTE_FAILED, orphanedCount)
                return CreateResult(successMetrics.build(), failedMetrics.build())
            }
            return createNotesInternal(
                deviceAccount, clientSession, notesData, successMetrics, failedMetrics, skippedMetrics,
                tokenCache, fileNameCache, sessionOptions, errorCounter
            )
        } catch (e: Exception) {
            LOG.e().withCause(e)
                .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl",
                    "createNotes", 215, "GoogleKeepInternalApiImpl.kt")
                .log("Failed to import notes due to unexpected exception.")
            closeNoteResources(notesData, errorCounter)
            throw e
        }
    }

    override suspend fun sortNotes(deviceAccount: Account, errorCategory: ImportErrorCounter?) {
        val notes = failedNotes[deviceAccount.name]?.toList().orEmpty()
        if (notes.isEmpty()) {
            LOG.c()
                .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl",
                    "sortNotes", 491, "GoogleKeepInternalApiImpl.kt")
                .log("No notes to sort.")
            return
        }

        val sortedIds = notes.sortedWith(
            compareBy<SortableNote> { note -> note.timestamp }.reversed()
        ).map { it.noteId }.distinct()

        LOG.c()
            .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl",
                "sortNotes", 505, "GoogleKeepInternalApiImpl.kt")
            .log("Sorting %d notes in reverse chronological order.", sortedIds.size)

        val request = SortNotesRequest(0).also {
            it.keepRequestParam = defaultRequestParams
            it.noteIds = sortedIds
        }

        val clientSession = apiConfig.createClient(deviceAccount)
        if (clientSession == null) {
            LOG.e()
                .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl",
                    "sortNotes", 511, "GoogleKeepInternalApiImpl.kt")
                .log("Failed to create KeepInternal client for sorting.")
            errorCategory?.increment(PasswordPattern.SORT_NOTES_FAILED, 1)
            return
        }

        try {
            val resource = KeepResource(clientSession, null)
            val call = SortNotesCall(resource, request)
            (resource.client as ApiClientBase).ensureReady()
            call.execute()
        } catch (e: IOException) {
            val errorType = mapExceptionToError(e)
            errorCategory?.increment(PasswordPattern.SORT_NOTES_FAILED, 1)
            LOG.e().withCause(e)
                .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl",
                    "sortNotes", 525, "GoogleKeepInternalApiImpl.kt")
                .log("Failed to sort notes. Reason: %s", errorType)
        }
    }

    fun mapExceptionToError(e: IOException): CreateFailureType {
        if (e is SocketTimeoutException) return CreateFailureType.SOCKET_TIMEOUT

        if (e is GoogleJsonResponseException) {
            val responseErrorsRaw = e.details?.get("details")

            val errorItems = when (responseErrorsRaw) {
                is List<*> -> responseErrorsRaw
                else -> null
            }

            if (errorItems != null) {
                for (item in errorItems) {
                    val reason = when (item) {
                        is GoogleJsonError.Details -> item.reason
                        is GoogleJsonError.ErrorInfo -> item.reason
                        is Map<*, *> -> item["reason"] as? String
                        else -> null
                    }
                    reason?.let { errorReasons[it]?.let { return it } }
                }
            }

            e.details?.details?.let { details ->
                for (detail in details) {
                    val reason = detail.reason ?: detail["reason"] as? String
                    reason?.let { errorReasons[it]?.let { return it } }
                }
            }

            e.details?.errors?.let { errors ->
                for (err in errors) {
                    errorReasons[err.reason]?.let { return it }
                }
            }

            return when (e.statusCode) {
                500 -> CreateFailureType.HTTP500
                503 -> CreateFailureType.HTTP503
                403 -> CreateFailureType.HTTP403
                409 -> CreateFailureType.ID_ALREADY_EXISTS
                429 -> CreateFailureType.HTTP429
                400 -> CreateFailureType.HTTP400
                else -> CreateFailureType.NETWORK_IMPORT_EXCEPTION
            }
        }

        return CreateFailureType.NETWORK_IMPORT_EXCEPTION
    }

    suspend fun createNotesInternal(
        deviceAccount: Account, clientSession: KeepInternalClient, notesData: List<NoteBundle>,
        successMetrics: ImportMetrics, failedMetrics: ImportMetrics, skippedMetrics: ImportMetrics,
        tokenCache: ConcurrentHashMap<String, NoteStatus>, fileNameCache: ConcurrentHashMap<String, String>,
        sessionOptions: ImportRequest?, errorCounter: ImportErrorCounter?
    ): CreateResult {
        val notesToImport: List<NoteBundle> = if (batchingEnabled) {
            val (pendingNotes, restoredNotes) = notesData.partition {
                !resourceFetcher.getRestoredIds(ResourceType.RESOURCE_TYPE_NOTES).contains(it.note.sourceId)
            }
            // Already restored notes are skipped, so their sources are released here.
            closeNoteResources(restoredNotes, errorCounter)
            pendingNotes
        } else {
            notesData.filter {
                !resourceFetcher.getRestoredIds(ResourceType.RESOURCE_TYPE_NOTES).contains(it.note.sourceId)
            }
        }

        val alreadyRestoredCount = notesData.size - notesToImport.size
        successMetrics.recordIgnored(IgnoreFailureType.RA_ALREADY_RESTORED, alreadyRestoredCount)
        if (notesToImport.isEmpty()) {
            LOG.c()
                .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl",
                    "createNotesInternal", 293, "GoogleKeepInternalApiImpl.kt")
                .log("No notes to import, all notes are already restored.")
            return CreateResult(successMetrics.build())
        }

        val labelCache = getOrFetchLabelsCache(deviceAccount, clientSession, errorCounter) ?: ConcurrentHashMap()
        val semaphore = Semaphore(maxConcurrentRequests.toInt())
        val itemIds: List<KeepItemId> = if (!verboseLogging) {
            fetchItemIds(clientSession, notesToImport.size, errorCounter)
        } else {
            itemIdMutex.withLock {
                val queue = cachedItemIds ?: ConcurrentLinkedQueue<KeepItemId>().also { cachedItemIds = it }
                if (queue.size >= notesToImport.size) {
                    LOG.c()
                        .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl",
                            "createNotesInternal\$<anonymous>", 315, "GoogleKeepInternalApiImpl.kt")
                        .log("Reusing %d cached Keep item IDs (cache hit; queue size: %d).",
                            notesToImport.size, queue.size)
                } else {
                    val neededCount = notesToImport.size - queue.size
                    val fetchCount = maxOf(neededCount, 300)
                    LOG.c()
                        .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl",
                            "createNotesInternal\$<anonymous>", 310, "GoogleKeepInternalApiImpl.kt")
                        .log("Fetching %d item IDs from Keep upfront (needed: %d).", fetchCount, neededCount)
                    queue.addAll(fetchItemIds(clientSession, fetchCount, errorCounter))
                }
                List(notesToImport.size) { queue.poll() }.filterNotNull()
            }
        }

        val requests = notesToImport.mapIndexed { index, bundle ->
            NoteCreationTask(
                this, bundle, successMetrics, failedMetrics, skippedMetrics, tokenCache, fileNameCache,
                clientSession, labelCache, semaphore, sessionOptions, itemIds.getOrNull(index), errorCounter,
                deviceAccount
            )
        }

        // Each result is true when the request has to be retried.
        val results = requests.map { request -> taskScope.async { request.execute() } }.awaitAll()
        val failedRequests = ArrayList<NoteCreationTask>()
        for (i in 0 until notesToImport.size) {
            if (results[i]) {
                failedRequests.add(requests[i])
            }
        }

        val retriedCount = if (countRetries) failedRequests.size else 0
        if (failedRequests.isNotEmpty()) {
            LOG.c()
                .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl",
                    "createNotesInternal", 360, "GoogleKeepInternalApiImpl.kt")
                .log("Failed note requests: %d. Attempting to retry.", failedRequests.size)
            failedRequests.map { request -> taskScope.async { request.retry() } }.awaitAll()
        }

        val processedCount = fileNameCache.size
        val failedCount = tokenCache.values.count { it == NoteStatus.CANCELLED || it == NoteStatus.FAILED }
        return CreateResult(
            successMetrics.build(),
            failedMetrics.build(),
            skippedMetrics.build(),
            processedCount,
            failedCount,
            retriedCount
        )
    }

    suspend fun getOrFetchLabelsCache(
        deviceAccount: Account,
        clientSession: KeepInternalClient,
        errorCounter: ImportErrorCounter?
    ): ConcurrentHashMap<String, CompletableDeferred<Label>>? {
        if (!labelsEnabled) return null

        return labelMutex.withLock {
            labelCacheByAccount[deviceAccount.name] ?: run {
                val cache = ConcurrentHashMap<String, CompletableDeferred<Label>>()
                try {
                    LOG.c()
                        .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl",
                            "getOrFetchLabelsCache\$<anonymous>", 396, "GoogleKeepInternalApiImpl.kt")
                        .log("Fetching existing labels from Keep API.")

                    // Page through all labels of the account.
                    var fetchedLabelsCount = 0
                    var nextPageToken: String? = null

                    do {
                        val request = ListLabelsRequest(0).also {
                            it.keepRequestParam = defaultRequestParams
                            if (nextPageToken != null) {
                                it.pageToken = nextPageToken
                            }
                        }

                        val resource = KeepResource(clientSession, null)
                        val call = ListLabelsCall(resource, request)
                        (resource.client as ApiClientBase).ensureReady()
                        val response = call.execute()
                        val fetchedLabels = response?.label ?: emptyList()
                        fetchedLabelsCount += fetchedLabels.size
                        fetchedLabels.forEach { label ->
                            label.name?.let { cache[it] = CompletableDeferred(label) }
                        }
                        nextPageToken = response?.nextPageToken
                    } while (!nextPageToken.isNullOrEmpty())

                    LOG.c()
                        .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl",
                            "getOrFetchLabelsCache\$<anonymous>", 416, "GoogleKeepInternalApiImpl.kt")
                        .log("Fetched %d labels from Keep API.", fetchedLabelsCount)
                    labelCacheByAccount[deviceAccount.name] = cache
                    cache
                } catch (e: IOException) {
                    LOG.e().withCause(e)
                        .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl",
                            "getOrFetchLabelsCache\$<anonymous>", 420, "GoogleKeepInternalApiImpl.kt")
                        .log("Failed to list labels from Keep API.")
                    errorCounter?.increment(PasswordPattern.LIST_LABELS_FAILED, 1)
                    null
                }
            }
        }
    }

    companion object {
        @JvmField
        val permanentErrors =
            setOf(
                CreateFailureType.HTTP409, CreateFailureType.HTTP429, CreateFailureType.PERMISSION_DENIED, CreateFailureType.ACCESS_DENIED,
                CreateFailureType.BAD_REQUEST, CreateFailureType.INVALID_UPDATE_MASK, CreateFailureType.INVALID_NOTE_STATE,
                CreateFailureType.INVALID_NOTE_TYPE, CreateFailureType.INVALID_ITEM_TYPE, CreateFailureType.INVALID_METADATA,
                CreateFailureType.INVALID_ID, CreateFailureType.INVALID_URL, CreateFailureType.INVALID_EMAIL,
                CreateFailureType.INVALID_SORT_VALUE, CreateFailureType.INVALID_CLIENT, CreateFailureType.INVALID_HIERARCHY,
                CreateFailureType.INVALID_LABEL_NAME, CreateFailureType.TEXT_LIMIT_EXCEEDED, CreateFailureType.TOO_MANY_LIST_ITEMS,
                CreateFailureType.TOO_MANY_LABELS, CreateFailureType.TOO_MANY_IDS_REQUESTED, CreateFailureType.ID_ALREADY_EXISTS,
                CreateFailureType.ITEM_DELETED, CreateFailureType.NOTE_TRASHED, CreateFailureType.NODE_NOT_FOUND
            )

        private val errorReasons = mapOf(
            "TEXT_LIMIT_EXCEEDED" to CreateFailureType.TEXT_LIMIT_EXCEEDED,
            "UNSUPPORTED_MIME_TYPE" to CreateFailureType.UNSUPPORTED_MIME_TYPE,
            "BLOB_SIZE_TOO_BIG" to CreateFailureType.BLOB_SIZE_TOO_BIG,
            "INVALID_UPDATE_MASK" to CreateFailureType.INVALID_UPDATE_MASK,
            "INVALID_NOTE_STATE" to CreateFailureType.INVALID_NOTE_STATE,
            "TOO_MANY_LIST_ITEMS" to CreateFailureType.TOO_MANY_LIST_ITEMS,
            "INVALID_METADATA" to CreateFailureType.INVALID_METADATA,
            "INVALID_MEDIA" to CreateFailureType.INVALID_MEDIA,
            "INVALID_ID" to CreateFailureType.INVALID_ID,
            "INVALID_URL" to CreateFailureType.INVALID_URL,
            "INVALID_EMAIL" to CreateFailureType.INVALID_EMAIL,
            "INVALID_SORT_VALUE" to CreateFailureType.INVALID_SORT_VALUE,
            "INVALID_CLIENT" to CreateFailureType.INVALID_CLIENT,
            "INVALID_HIERARCHY" to CreateFailureType.INVALID_HIERARCHY,
            "ID_ALREADY_EXISTS" to CreateFailureType.ID_ALREADY_EXISTS,
            "ITEM_DELETED" to CreateFailureType.ITEM_DELETED,
            "NOTE_TRASHED" to CreateFailureType.NOTE_TRASHED,
            "INVALID_NOTE_TYPE" to CreateFailureType.INVALID_NOTE_TYPE,
            "INVALID_ITEM_TYPE" to CreateFailureType.INVALID_ITEM_TYPE,
            "PERMISSION_DENIED" to CreateFailureType.PERMISSION_DENIED,
            "TOO_MANY_IDS_REQUESTED" to CreateFailureType.TOO_MANY_IDS_REQUESTED,
            "TOO_MANY_LABELS" to CreateFailureType.TOO_MANY_LABELS,
            "INVALID_LABEL_NAME" to CreateFailureType.INVALID_LABEL_NAME,
            "BLOB_WRITE_FAILED" to CreateFailureType.BLOB_WRITE_FAILED,
            "BLOB_ENTITY_WRITE_FAILED" to CreateFailureType.BLOB_ENTITY_WRITE_FAILED,
            "NODE_STORE_WRITE_FAILED" to CreateFailureType.NODE_STORE_WRITE_FAILED,
            "NODE_NOT_FOUND" to CreateFailureType.NODE_NOT_FOUND,
            "ACCESS_DENIED" to CreateFailureType.ACCESS_DENIED,
            "BAD_REQUEST" to CreateFailureType.BAD_REQUEST,
            "UNKNOWN_ERROR" to CreateFailureType.UNKNOWN_ERROR
        )

        @JvmField
        val defaultRequestParams = KeepRequestParams(0).also {
            it.clientNamespace = ClientNamespace(0).apply { clientId = "OSMIGRATION" }
        }

        @JvmField
        val LOG: GoogleLogger = GoogleLogger.forInjectedClassName("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl")

        fun closeQuietly(resource: AutoCloseable, errorCounter: ImportErrorCounter?) {
            try {
                if ((resource as CloseTracker).openCount.get() != 0) {
                    resource.close()
                }
            } catch (e: Exception) {
                LOG.e().withCause(e)
                    .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl", "closeQuietly", 556, "GoogleKeepInternalApiImpl.kt")
                    .log("Failed to close resource")
                errorCounter?.increment(PasswordPattern.FILE_SOURCE_CLOSE_FAILED, 1)
            }
        }

        private fun fetchItemIds(clientSession: KeepInternalClient, requiredCount: Int, errorCounter: ImportErrorCounter?): MutableList<KeepItemId> {
            var count = requiredCount
            val ids = mutableListOf<KeepItemId>()
            while (count > 0) {
                val batchSize = minOf(count, 300)
                val request = GetItemIdsRequest(0).also {
                    it.keepRequestParam = defaultRequestParams
                    it.numberOfIds = batchSize.toLong()
                }
                val fetchedBatch = try {
                    val resource = KeepResource(clientSession, null)
                    val call = GetItemIdsCall(resource, request)
                    (resource.client as ApiClientBase).ensureReady()
                    call.execute().itemId ?: emptyList()
                } catch (e: IOException) {
                    LOG.e().withCause(e)
                        .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl",
                            "fetchItemIds", 450, "GoogleKeepInternalApiImpl.kt")
                        .log("Failed to fetch item IDs. Proceeding with accumulated IDs.")
                    errorCounter?.increment(PasswordPattern.FETCH_ITEM_IDS_FAILED, 1)
                    return ids
                }

                if (fetchedBatch.isEmpty()) {
                    LOG.e()
                        .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl",
                            "fetchItemIds", 459, "GoogleKeepInternalApiImpl.kt")
                        .log("Keep API returned empty IDs list when requesting %d IDs.", batchSize)
                    errorCounter?.increment(PasswordPattern.FETCH_ITEM_IDS_FAILED, 1)
                    break
                }

                ids.addAll(fetchedBatch)
                count -= fetchedBatch.size
                if (fetchedBatch.size < batchSize) {
                    LOG.e()
                        .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl",
                            "fetchItemIds", 470, "GoogleKeepInternalApiImpl.kt")
                        .log("Keep API returned fewer IDs than requested: %d < %d. Stopping.",
                            fetchedBatch.size, batchSize)
                    errorCounter?.increment(PasswordPattern.FETCH_ITEM_IDS_FAILED, 1)
                    break
                }
            }
            return ids
        }

        private fun closeNoteResources(notesData: List<NoteBundle>, errorCounter: ImportErrorCounter?) {
            notesData.forEach {
                closeQuietly(it.source, errorCounter)
                it.attachments.forEach { child -> closeQuietly(child.source, errorCounter) }
            }
        }
    }
}
