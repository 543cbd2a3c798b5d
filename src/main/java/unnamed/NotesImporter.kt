/*
 * Imports notes into Keep through a KeepApiClient per account, and maps API failures to import
 * error codes. createNotes gets the account's client, then createNotesInternal drops requests
 * whose titles appear in the migration config's notes set, loads the account's labels once, gets
 * one item ID per remaining request, and runs one NoteImportSession per request concurrently in
 * the injected scope, retrying those whose execute returns true. The label cache and the item-ID
 * queue live on the instance and are filled under mutexes, so concurrent calls share them. In
 * sequential mode, the companion helpers close the file sources of skipped or failed requests.
 */
package unnamed

import android.accounts.Account
import android.content.Context
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.Semaphore
import com.google.api.client.googleapis.json.GoogleJsonError
import com.google.api.client.googleapis.json.GoogleJsonResponseException

/**
 * Several flags change the import path. sequentialImport decides whether file sources are closed
 * on the skip and failure paths. parallelEnabled gates the label fetch. fetchLabelsFirst switches
 * item IDs to the shared queue. chunkTimeoutMs sets the permit count of the semaphore each
 * createNotesInternal call hands to its sessions.
 */
class NotesImporter(
    val accountCache: AccountCache,
    val accountSession: DriveRepository,
    val migrationConfig: OsMigrationConfig,
    val restoreFeatures: RestoreFeatures,
    val eventLogger: EventLogger3,
    val context: Context,
    @JvmField val scope: CoroutineScope,
    arcMaxConcurrency: Long,
    val sequentialImport: Boolean,
    val config: AppContext,
    val retryDelayMs: Long,
    val pollIntervalMs: Long,
    val maxWaitMs: Long,
    private val chunkTimeoutMs: Long,
    val parallelEnabled: Boolean,
    val retryEnabled: Boolean,
    val cacheEnabled: Boolean,
    val verboseLogging: Boolean,
    val maxConcurrency: Long,
    val utils: CollectionUtils,
    val requestTimeoutMs: Long,
    private val settings: AppContext,
    val skipDuplicates: Boolean,
    val labelsEnabled: Boolean,
    private val fetchLabelsFirst: Boolean,
    val isDryRun: Boolean,
    val allowPartial: Boolean
) : NoteImporter {

    /**
     * The permit count is arcMaxConcurrency truncated to Int. The kotlinx Semaphore constructor
     * throws IllegalArgumentException for zero or negative permits, so that value must be at least
     * 1.
     */
    val idCache = Semaphore(arcMaxConcurrency.toInt())
    /**
     * This is a snapshot of settings.allowedPackages taken at construction, so later changes to
     * settings are not seen here.
     */
    val restoredNoteIds: Set<String> = settings.allowedPackages.toSet()
    /**
     * Serialises the check-then-fill of labelsCacheByAccount. Without it, two concurrent imports
     * for one account would both page through the labels list.
     */
    private val labelsMutex = Mutex()
    /**
     * Guards every read, refill and poll of cachedItemIds, so two calls cannot take the same ID
     * from the queue.
     */
    private val itemIdsMutex = Mutex()
    /**
     * Keyed by Account.name. Each value maps a label name to a completed CompletableDeferred
     * holding the label. Only a fully paged fetch is stored.
     */
    private val labelsCacheByAccount = ConcurrentHashMap<String, ConcurrentHashMap<String, Any>>()
    /**
     * Counts keyed by string, held in a concurrent map so coroutines can update it in parallel.
     */
    val clientRequestCounts = ConcurrentHashMap<String, Int>()
    // guess: notes waiting to be sorted, queued per account name (SuspendActionLambda reads them); no file shows what fills it.
    @JvmField val pendingNotes = ConcurrentHashMap<String, ConcurrentLinkedQueue<Any>>()
    /**
     * One queue for the whole instance, not per account. It is created lazily inside itemIdsMutex
     * in createNotesInternal, and keeps IDs left over from one call for the next.
     */
    var cachedItemIds: ConcurrentLinkedQueue<ItemId2>? = null

    // ─── FETCH ITEM IDS ───

    private suspend fun fetchItemIds(
        client: KeepApiClient,
        totalNeeded: Int,
        failureCounter: NonCountedFailureCounter?
    ): List<ItemId2> {
        // IDs from every successful batch are kept even when a later batch fails, so callers may
        // get fewer IDs than totalNeeded.
        val collectedIds = mutableListOf<ItemId2>()
        var remaining = totalNeeded

        while (remaining > 0) {
            // Requests are capped at 300 IDs each. For example, totalNeeded 700 gives batches of
            // 300, 300 and 100, assuming each batch comes back full.
            val batchSize = minOf(remaining, 300)
            val request = GetItemIdsRequest().apply {
                keepRequestParam = NotesImporter.keepRequestParam
                numberOfIds = batchSize.toLong()
            }
            // The call is built on a fresh DataStore over the client and initialised by the client
            // before execute. Only an IOException is caught here, and it ends the loop early.
            val response = try {
                val resource = DataStore(client)
                val call: KeepRequest = ItemIdsGetCall(resource, request)
                (resource.executor as KeepApiClient).initialize(call)
                call.execute() as GetItemIdsResponse
            } catch (e: IOException) {
                logger.atError().withCause(e).withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl", "fetchItemIds", 447, "GoogleKeepInternalApiImpl.kt")
                    .log("Failed to fetch item IDs. Proceeding with accumulated IDs.")
                failureCounter?.increment(ImportFailureCode.FETCH_ITEM_IDS_FAILED, 1)
                // The partial list is returned rather than thrown. Requests beyond its length then
                // get a null item ID in createNotesInternal.
                return collectedIds
            }
            // A null itemId field is treated the same as an empty list.
            val ids = response.itemId ?: emptyList<Nothing>()
            if (ids.isEmpty()) {
                logger.atError().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl", "fetchItemIds", 456, "GoogleKeepInternalApiImpl.kt")
                    .log("Keep API returned empty IDs list when requesting %d IDs.", batchSize)
                failureCounter?.increment(ImportFailureCode.FETCH_ITEM_IDS_FAILED, 1)
                break
            }
            collectedIds.addAll(ids)
            // If the server returned more IDs than asked for, remaining can go negative, which
            // also ends the loop.
            remaining -= ids.size
            // A short batch is taken to mean no more IDs are coming. Each of the three stop
            // conditions increments FETCH_ITEM_IDS_FAILED exactly once.
            if (ids.size < batchSize) {
                logger.atError().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl", "fetchItemIds", 467, "GoogleKeepInternalApiImpl.kt")
                    .log("Keep API returned fewer IDs than requested: %d < %d. Stopping.", ids.size, batchSize)
                failureCounter?.increment(ImportFailureCode.FETCH_ITEM_IDS_FAILED, 1)
                break
            }
        }
        return collectedIds
    }

    // ─── CREATE NOTES ───

    override suspend fun createNotes(
        account: Account,
        notesTransferData: List<NoteImportRequest>,
        snapshot: SnapshotRecord?,
        failureCounter: NonCountedFailureCounter?
    ): NoteImportResult {
        val totalCounter = ImporterCounter()
        val parentFailures = ImporterCounter()
        val attachmentFailures = ImporterCounter()
        val attachmentStatuses = ConcurrentHashMap<String, AttachmentState>()
        val noteTypeCache = ConcurrentHashMap<String, AogNoteId>()

        // An empty list returns before the account is cleared and before any client is built.
        if (notesTransferData.isEmpty()) {
            logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl", "createNotes", 168, "GoogleKeepInternalApiImpl.kt")
                .log("No notes to create, notesTransferData is empty.")
            // This records the TRANSFER_DATA_EMPTY warning with a count of 0.
            totalCounter.addIgnored(ImportWarning.TRANSFER_DATA_EMPTY, 0)
            return NoteImportResult(totalCounter.snapshot())
        }

        // This runs before the client is requested, so it happens even when client creation fails.
        accountSession.clearAccount(account)
        snapshot?.let { accountSession.addObserver(it) }

        // In sequential mode, an exception from the account cache closes every request's sources
        // and is then rethrown. In the other mode it propagates with the sources left open.
        val client = if (this.sequentialImport) {
            try {
                accountCache.getOrCreate(account) as KeepApiClient?
            } catch (e: Exception) {
                logger.atError().withCause(e).withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl", "createNotes", 212, "GoogleKeepInternalApiImpl.kt")
                    .log("Failed to import notes due to unexpected exception.")
                closeEntries(notesTransferData, failureCounter)
                throw e
            }
        } else {
            accountCache.getOrCreate(account) as KeepApiClient?
        }

        try {
            // A null client fails every request, not just some. For example, 3 notes with 2, 0 and
            // 1 attachments record 3 KEEP_INTERNAL_FAILED_TO_CREATE and 3 PARENT_NOTE_FAILED.
            if (client == null) {
                logger.atError().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl", "createNotes", if (this.sequentialImport) 181 else 219, "GoogleKeepInternalApiImpl.kt")
                    .log("Failed to create KeepInternal client")
                if (this.sequentialImport) {
                    closeEntries(notesTransferData, failureCounter)
                }
                totalCounter.addImportFailure(NoteImportErrorCode.KEEP_INTERNAL_FAILED_TO_CREATE, notesTransferData.size)
                val parentAttachmentCount = notesTransferData.sumOf { it.attachments.size }
                // PARENT_NOTE_FAILED is skipped when no request has attachments, so that counter
                // holds no zero entry.
                if (parentAttachmentCount > 0) {
                    parentFailures.addImportFailure(ImportErrorType.PARENT_NOTE_FAILED, parentAttachmentCount)
                }
                return NoteImportResult(totalCounter.snapshot(), parentFailures.snapshot())
            }

            return createNotesInternal(
                account, client, notesTransferData,
                totalCounter, parentFailures, attachmentFailures,
                attachmentStatuses, noteTypeCache, snapshot, failureCounter
            )
        } catch (e: Exception) {
            // Only the sequential mode logs and releases the sources before rethrowing.
            if (!this.sequentialImport) throw e
            logger.atError().withCause(e).withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl", "createNotes", 212, "GoogleKeepInternalApiImpl.kt")
                .log("Failed to import notes due to unexpected exception.")
            closeEntries(notesTransferData, failureCounter)
            throw e
        }
    }

    /**
     * A SocketTimeoutException is checked first. Other IOExceptions that are not
     * GoogleJsonResponseException become NETWORK_IMPORT_EXCEPTION.
     */
    fun toErrorCode(e: IOException): NoteImportErrorCode {
        if (e is SocketTimeoutException) return NoteImportErrorCode.SOCKET_TIMEOUT
        if (e is GoogleJsonResponseException) {
            val content = e.details
            // The details content is read as a raw list whose entries may be typed Details, typed
            // ErrorInfo or plain maps. Entries of any other type yield a null reason, which never
            // matches a map key.
            val detailsList = content?.get("details") as? List<*>
            if (detailsList != null) {
                detailsList.forEach { detail ->
                    val reason = when (detail) {
                        is GoogleJsonError.Details -> detail.reason
                        is GoogleJsonError.ErrorInfo -> detail.reason
                        is Map<*, *> -> detail["reason"] as? String
                        else -> null
                    }
                    errorCodesByReason[reason]?.let { return it }
                }
            }
            // This second pass reads the typed details and falls back to a "reason" key on each
            // entry when the typed reason is null.
            content?.details?.forEach { detail ->
                val reason = detail.reason ?: detail.get("reason") as? String
                errorCodesByReason[reason]?.let { return it }
            }
            content?.errors?.forEach { err ->
                errorCodesByReason[err.reason]?.let { return it }
            }
            // The status code is used only when no reason matched. For example, a 409 with an
            // unknown reason becomes ID_ALREADY_EXISTS, and a 404 falls to
            // NETWORK_IMPORT_EXCEPTION.
            return when (e.statusCode) {
                400 -> NoteImportErrorCode.HTTP400
                403 -> NoteImportErrorCode.HTTP403
                409 -> NoteImportErrorCode.ID_ALREADY_EXISTS
                429 -> NoteImportErrorCode.HTTP429
                500 -> NoteImportErrorCode.HTTP500
                503 -> NoteImportErrorCode.HTTP503
                else -> NoteImportErrorCode.NETWORK_IMPORT_EXCEPTION
            }
        }
        // Any other IOException lands here.
        return NoteImportErrorCode.NETWORK_IMPORT_EXCEPTION
    }

    suspend fun createNotesInternal(
        account: Account,
        client: KeepApiClient,
        requests: List<NoteImportRequest>,
        totalCounter: ImporterCounter,
        parentFailures: ImporterCounter,
        attachmentFailures: ImporterCounter,
        attachmentStatuses: ConcurrentHashMap<String, AttachmentState>,
        noteTypeCache: ConcurrentHashMap<String, AogNoteId>,
        snapshot: SnapshotRecord?,
        failureCounter: NonCountedFailureCounter?
    ): NoteImportResult {
        val pendingRequests: List<NoteImportRequest>
        // Both branches keep requests whose metadata title is not in the RESOURCE_TYPE_NOTES set.
        // Only the sequential branch closes the sources of the dropped requests.
        if (this.sequentialImport) {
            val skipped = mutableListOf<NoteImportRequest>()
            val pending = mutableListOf<NoteImportRequest>()
            for (request in requests) {
                // The lookup runs again for every request, so the set may be fetched once per
                // note.
                val pkg = migrationConfig.lookupResourceName(ResourceType.RESOURCE_TYPE_NOTES) as Set<String>
                if (pkg.contains(request.metadata.title)) {
                    skipped += request
                } else {
                    pending += request
                }
            }
            val result = Pair(pending, skipped)
            pendingRequests = result.first
            closeEntries(result.second, failureCounter)
        } else {
            pendingRequests = requests.filterNot { request ->
                (migrationConfig.lookupResourceName(ResourceType.RESOURCE_TYPE_NOTES) as Set<String>).contains(request.metadata.title)
            }
        }

        // This is the number of requests dropped by the title filter. For example, 10 requests
        // with 3 matching titles add 3 RA_ALREADY_RESTORED.
        val alreadyRestored = requests.size - pendingRequests.size
        totalCounter.addIgnored(ImportWarning.RA_ALREADY_RESTORED, alreadyRestored)

        if (pendingRequests.isEmpty()) {
            logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl", "createNotesInternal", 290, "GoogleKeepInternalApiImpl.kt")
                .log("No notes to import, all notes are already restored.")
            return NoteImportResult(totalCounter.snapshot())
        }

        // When labels are disabled or their fetch failed, sessions get a fresh empty map. That map
        // is not stored in labelsCacheByAccount.
        val labelsCache = getOrFetchLabelsCache(account, client, failureCounter) ?: ConcurrentHashMap()
        // The permit count comes from chunkTimeoutMs truncated to Int. It must be positive, and
        // one semaphore is shared by every session of this call.
        val semaphore = Semaphore(this.chunkTimeoutMs.toInt())

        val itemIds = if (this.fetchLabelsFirst) {
            // Item IDs are fetched ahead into a shared queue so later calls can reuse them.
            itemIdsMutex.withLock {
                val cached = cachedItemIds ?: ConcurrentLinkedQueue<ItemId2>().also { cachedItemIds = it }
                // A hit needs at least as many queued IDs as pending requests. For example, with
                // 250 queued and 40 pending, 40 are taken and 210 stay.
                if (cached.size >= pendingRequests.size) {
                    logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl", "createNotesInternal\$<anonymous>", 312, "GoogleKeepInternalApiImpl.kt")
                        .log("Reusing %d cached Keep item IDs (cache hit; queue size: %d).", pendingRequests.size, cached.size)
                } else {
                    val needed = pendingRequests.size - cached.size
                    // A refill asks for at least 300 IDs. For example, with 10 queued and 40
                    // pending, needed is 30 and fetchCount is 300; if all arrive the queue holds
                    // 310 and 270 remain after polling.
                    val fetchCount = maxOf(needed, 300)
                    logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl", "createNotesInternal\$<anonymous>", 307, "GoogleKeepInternalApiImpl.kt")
                        .log("Fetching %d item IDs from Keep upfront (needed: %d).", fetchCount, needed)
                    cached.addAll(fetchItemIds(client, fetchCount, failureCounter))
                }
                // poll returns null once the queue is empty, so a short fetch leaves the trailing
                // entries null.
                List(pendingRequests.size) { cached.poll() }
            }
        } else {
            // Without the shared queue, exactly the pending count is requested and nothing is kept
            // for later calls.
            fetchItemIds(client, pendingRequests.size, failureCounter)
        }

        // Each session gets the item ID at its own index. getOrNull gives null when fewer IDs were
        // fetched than there are requests.
        val sessions = pendingRequests.mapIndexed { index, request ->
            NoteImportSession(
                this, request, totalCounter, parentFailures, attachmentFailures,
                attachmentStatuses, noteTypeCache, client, labelsCache,
                semaphore, snapshot, itemIds.getOrNull(index), failureCounter, account
            )
        }

        // Sessions start in the injected scope, not the caller's, and all run at once. awaitAll
        // fails as soon as any session throws.
        val deferred = sessions.map { session ->
            scope.async { session.execute() }
        }
        val results = deferred.awaitAll()

        val retryQueue = mutableListOf<NoteImportSession>()
        // A session whose execute returns true is queued for one retry round, keeping its original
        // order.
        results.forEachIndexed { index, timedOut ->
            if (timedOut) retryQueue += sessions[index]
        }
        // This is taken before the retries run, so it reports first-round results whatever the
        // retries do.
        val timedOutCount = retryQueue.size

        if (retryQueue.isNotEmpty()) {
            logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl", "createNotesInternal", 357, "GoogleKeepInternalApiImpl.kt")
                .log("Failed note requests: %d. Attempting to retry.", retryQueue.size)
            val retryDeferred = retryQueue.map { session ->
                scope.async { session.retry() }
            }
            // Retry results are awaited but not read. Their effects show only through the shared
            // counters and maps.
            retryDeferred.awaitAll()
        }

        val cachedIdsCount = noteTypeCache.size
        // Only CANCELLED and FAILED count as failed. Any other state in attachmentStatuses is left
        // out.
        val failedAttachments = attachmentStatuses.values.count { it == AttachmentState.CANCELLED || it == AttachmentState.FAILED }

        return NoteImportResult(
            totalBreakdown = totalCounter.snapshot(),
            parentFailures = parentFailures.snapshot(),
            attachmentFailures = attachmentFailures.snapshot(),
            idCacheSize = cachedIdsCount,
            failedAttachmentsCount = failedAttachments,
            timedOutCount = timedOutCount
        )
    }

    suspend fun getOrFetchLabelsCache(
        account: Account,
        client: KeepApiClient,
        failureCounter: NonCountedFailureCounter?
    ): ConcurrentHashMap<String, Any>? {
        // With parallelEnabled false, no labels are fetched and the caller substitutes an empty
        // map.
        if (!this.parallelEnabled) return null
        return labelsMutex.withLock {
            // A cached map returns at once. On a miss, the whole paged fetch runs while the mutex
            // is held.
            labelsCacheByAccount[account.name] ?: run {
                val labels = ConcurrentHashMap<String, Any>()
                try {
                    var totalFetched = 0
                    var pageToken: String? = null
                    logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl", "getOrFetchLabelsCache\$<anonymous>", 393, "GoogleKeepInternalApiImpl.kt")
                        .log("Fetching existing labels from Keep API.")
                    while (true) {
                        val request = ListLabelsRequest().apply {
                            keepRequestParam = NotesImporter.keepRequestParam
                            // The first page is requested with no token. Later pages pass back the
                            // nextPageToken from the previous response.
                            pageToken?.let { this.pageToken = it }
                        }
                        val resource = DataStore(client)
                        val call: KeepRequest = LabelsListCall(resource, request)
                        (resource.executor as KeepApiClient).initialize(call)
                        val response = call.execute() as ListLabelsResponse?
                        val pageLabels = response?.label
                        // totalFetched counts every label returned, including unnamed ones, which
                        // are not put in the map.
                        totalFetched += pageLabels?.size ?: 0
                        pageLabels?.forEach { label ->
                            label.name?.let { name ->
                                labels[name] = CompletableDeferred(label)
                            }
                        }
                        pageToken = response?.nextPageToken
                        // Either a null response or a null or empty token ends the paging.
                        if (pageToken.isNullOrEmpty()) break
                    }
                    logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl", "getOrFetchLabelsCache\$<anonymous>", 413, "GoogleKeepInternalApiImpl.kt")
                        .log("Fetched %d labels from Keep API.", totalFetched)
                    // Only a fully paged fetch is cached. The catch path stores nothing, so the
                    // next call for the account fetches again.
                    labelsCacheByAccount[account.name] = labels
                    labels
                } catch (e: IOException) {
                    logger.atError().withCause(e).withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl", "getOrFetchLabelsCache\$<anonymous>", 417, "GoogleKeepInternalApiImpl.kt")
                        .log("Failed to list labels from Keep API.")
                    failureCounter?.increment(ImportFailureCode.LIST_LABELS_FAILED, 1)
                    // Returning null here makes the caller fall back to an empty, uncached map.
                    null
                }
            }
        }
    }

    /** Sorts the account's pending notes, newest first; SuspendActionLambda's case 3 is the body. */
    override suspend fun sortNotes(account: Account, failureCounter: NonCountedFailureCounter?) {
        // coroutineScope returns only after the lambda and any coroutines it launches in this
        // scope have finished.
        kotlinx.coroutines.coroutineScope {
            @Suppress("UNCHECKED_CAST")
            (SuspendActionLambda(this@NotesImporter, account, failureCounter, null, 3) as suspend CoroutineScope.() -> Any?)
                .invoke(this)
        }
    }

    companion object {
        @JvmField
        val logger: Logger3 = Logger3.forClassName("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl")
        /**
         * Every status-code result of toErrorCode except ID_ALREADY_EXISTS is absent from this
         * set, as are SOCKET_TIMEOUT and NETWORK_IMPORT_EXCEPTION. So does HTTP409, which
         * toErrorCode never produces.
         */
        val retryableErrors: Set<NoteImportErrorCode> = setOf(
            NoteImportErrorCode.HTTP409,
            NoteImportErrorCode.HTTP429,
            NoteImportErrorCode.PERMISSION_DENIED,
            NoteImportErrorCode.ACCESS_DENIED,
            NoteImportErrorCode.BAD_REQUEST,
            NoteImportErrorCode.INVALID_UPDATE_MASK,
            NoteImportErrorCode.INVALID_NOTE_STATE,
            NoteImportErrorCode.INVALID_NOTE_TYPE,
            NoteImportErrorCode.INVALID_ITEM_TYPE,
            NoteImportErrorCode.INVALID_METADATA,
            NoteImportErrorCode.INVALID_ID,
            NoteImportErrorCode.INVALID_URL,
            NoteImportErrorCode.INVALID_EMAIL,
            NoteImportErrorCode.INVALID_SORT_VALUE,
            NoteImportErrorCode.INVALID_CLIENT,
            NoteImportErrorCode.INVALID_HIERARCHY,
            NoteImportErrorCode.INVALID_LABEL_NAME,
            NoteImportErrorCode.TEXT_LIMIT_EXCEEDED,
            NoteImportErrorCode.TOO_MANY_LIST_ITEMS,
            NoteImportErrorCode.TOO_MANY_LABELS,
            NoteImportErrorCode.TOO_MANY_IDS_REQUESTED,
            NoteImportErrorCode.ID_ALREADY_EXISTS,
            NoteImportErrorCode.ITEM_DELETED,
            NoteImportErrorCode.NOTE_TRASHED,
            NoteImportErrorCode.NODE_NOT_FOUND
        )
        /**
         * Keys are matched exactly and with case. The key type is nullable so a null reason can be
         * looked up directly and simply finds nothing.
         */
        private val errorCodesByReason = mapOf<String?, NoteImportErrorCode>(
            "TEXT_LIMIT_EXCEEDED" to NoteImportErrorCode.TEXT_LIMIT_EXCEEDED,
            "UNSUPPORTED_MIME_TYPE" to NoteImportErrorCode.UNSUPPORTED_MIME_TYPE,
            "BLOB_SIZE_TOO_BIG" to NoteImportErrorCode.BLOB_SIZE_TOO_BIG,
            "INVALID_UPDATE_MASK" to NoteImportErrorCode.INVALID_UPDATE_MASK,
            "INVALID_NOTE_STATE" to NoteImportErrorCode.INVALID_NOTE_STATE,
            "TOO_MANY_LIST_ITEMS" to NoteImportErrorCode.TOO_MANY_LIST_ITEMS,
            "INVALID_METADATA" to NoteImportErrorCode.INVALID_METADATA,
            "INVALID_MEDIA" to NoteImportErrorCode.INVALID_MEDIA,
            "INVALID_ID" to NoteImportErrorCode.INVALID_ID,
            "INVALID_URL" to NoteImportErrorCode.INVALID_URL,
            "INVALID_EMAIL" to NoteImportErrorCode.INVALID_EMAIL,
            "INVALID_SORT_VALUE" to NoteImportErrorCode.INVALID_SORT_VALUE,
            "INVALID_CLIENT" to NoteImportErrorCode.INVALID_CLIENT,
            "INVALID_HIERARCHY" to NoteImportErrorCode.INVALID_HIERARCHY,
            "ID_ALREADY_EXISTS" to NoteImportErrorCode.ID_ALREADY_EXISTS,
            "ITEM_DELETED" to NoteImportErrorCode.ITEM_DELETED,
            "NOTE_TRASHED" to NoteImportErrorCode.NOTE_TRASHED,
            "INVALID_NOTE_TYPE" to NoteImportErrorCode.INVALID_NOTE_TYPE,
            "INVALID_ITEM_TYPE" to NoteImportErrorCode.INVALID_ITEM_TYPE,
            "PERMISSION_DENIED" to NoteImportErrorCode.PERMISSION_DENIED,
            "TOO_MANY_IDS_REQUESTED" to NoteImportErrorCode.TOO_MANY_IDS_REQUESTED,
            "TOO_MANY_LABELS" to NoteImportErrorCode.TOO_MANY_LABELS,
            "INVALID_LABEL_NAME" to NoteImportErrorCode.INVALID_LABEL_NAME,
            "BLOB_WRITE_FAILED" to NoteImportErrorCode.BLOB_WRITE_FAILED,
            "BLOB_ENTITY_WRITE_FAILED" to NoteImportErrorCode.BLOB_ENTITY_WRITE_FAILED,
            "NODE_STORE_WRITE_FAILED" to NoteImportErrorCode.NODE_STORE_WRITE_FAILED,
            "NODE_NOT_FOUND" to NoteImportErrorCode.NODE_NOT_FOUND,
            "ACCESS_DENIED" to NoteImportErrorCode.ACCESS_DENIED,
            "BAD_REQUEST" to NoteImportErrorCode.BAD_REQUEST,
            "UNKNOWN_ERROR" to NoteImportErrorCode.UNKNOWN_ERROR
        )

        fun closeQuietly(closeable: AutoCloseable?, failureCounter: NonCountedFailureCounter?) {
            try {
                // A null argument or one that is not a NearbyFileSource fails this cast. The
                // failure is caught below and counted as a close failure. A source whose refCount
                // is 0 is skipped without closing.
                if ((closeable as NearbyFileSource).refCount.get() != 0) {
                    closeable.close()
                }
            } catch (e: Exception) {
                logger.atError().withCause(e).withInjectedLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl", "closeQuietly", 555, "GoogleKeepInternalApiImpl.kt")
                    .log("Failed to close resource")
                // Failures are counted but not rethrown, so closeEntries carries on with the
                // remaining sources.
                failureCounter?.increment(ImportFailureCode.FILE_SOURCE_CLOSE_FAILED, 1)
            }
        }

        private fun closeEntries(requests: List<NoteImportRequest>, failureCounter: NonCountedFailureCounter?) {
            // This closes each request's main source and then each of its attachments' file
            // sources.
            requests.forEach { request ->
                closeQuietly(request.source, failureCounter)
                request.attachments.forEach { attachment ->
                    closeQuietly(attachment.fileSource, failureCounter)
                }
            }
        }

        /**
         * This one parameter object is shared by every item-ID and label-list request. It carries
         * a fixed client namespace ID.
         */
        @JvmField
        val keepRequestParam = KeepRequestParam().apply {
            clientNamespace = ClientNamespace().apply { clientId = "OSMIGRATION" }
        }
    }
}
