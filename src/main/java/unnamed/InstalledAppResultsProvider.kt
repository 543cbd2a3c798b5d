/*
 * Imports installed-app data from a restore request, collects the matching Play documents and
 * sends them in chunks to the Play Setup backend to be installed. importProtoData parses an
 * ImportRequest and runs ImportCoroutine on the injected dispatcher. That coroutine fills this
 * provider's shared lists and maps through the companion accessors. finish then adds first-party
 * mapped packages using fetchCompatibleDocuments. After that it either installs every pending
 * document or, when the apps choice screen is on, leaves them for installUserSelectedApps to
 * install the user's selection. setAccount must be called before any document fetch or
 * forced-account setup, because getAccount throws while no account is set.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import android.accounts.Account
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The class serves as a ProtoImporter (prepare, importProtoData, reportProgress, getState, finish)
 * and as an AccountSelection2 (setAccount, isEnabled). The shared collections are synchronized
 * wrappers. Iteration and multi-step reads lock them explicitly, because the wrappers only guard
 * single calls.
 */
class InstalledAppResultsProvider(
    private val context: Context, // Context used for checking installed packages.
    private val dispatcher: CoroutineDispatcher, // Dispatcher used for running coroutines.
    private val backend: PlaySetupServiceClient, // Backend client for Play Setup Service.
    private val config: AppMatcherImpl,
    private val appMatchingCache: PackageMapper, // Cache for app matching results.
    private val chunkSize: Long, // Maximum number of documents to send in a single chunk.
    private val includeArchived: Boolean, // Whether archived apps count as available.
    private val appsChoiceEnabled: Boolean, // Whether user choice screen for apps is enabled.
    private val disablePreArchiving: Boolean, // Whether to disable pre-archiving.
    @JvmField val launcherLayoutImporter: LauncherLayoutImportManager,
    private val resourceReporter: ApiClient, // Reporter for install results and import counters.
    private val enableOtpCredentialsImport: Boolean, // Whether to enable OTP credential import
    private val enableFinalHoldOtpImport: Boolean, // Whether to enable final hold OTP import.
    private val forceAuthAccount: Boolean, // Whether to force set authAccount props.
    private val altFlow: Boolean,
    private val pruneUnselected: Boolean,
    private val checkManufacturer: Boolean, // Whether to check manufacturer before pruning.
    @JvmField val rethrowCancellation: Boolean // Whether to re-throw cancellation exceptions.
) : ProtoImporter, AccountSelection2 {

    // Collects failures counted as PROTO_PARSE or IMPORT_EXCEPTION. finish returns its snapshot.
    private val metrics = ImporterCounter()
    // finish passes its drainCounts() result to resourceReporter under RESOURCE_TYPE_APPS.
    @JvmField val importResults = NonCountedFailureCounter()

    // Apps whose compatible documents are pending installation.
    @JvmField val pendingApps: MutableList<PackageDocument> = Collections.synchronizedList(mutableListOf<PackageDocument>())

    // Installable app results, including first-party mapped apps.
    val firstPartyResults: MutableList<InstalledAppResult> = Collections.synchronizedList(mutableListOf<InstalledAppResult>())

    // An in-memory cache of the AppMatchSource for all match mappings during restore.
    private val matchSources = ConcurrentHashMap<String, AppMatchSource>()

    // First-party mapped packages to look up, keyed by package name.
    private val firstPartyMappedPackages: MutableMap<String, AppInfo2> =
        Collections.synchronizedMap(LinkedHashMap<String, AppInfo2>())

    var pageToken: String? = null
    // Passed to the sink at the end of every importProtoData call and returned by getState.
    private var failureCount = 0 // Number of failures encountered during import.
    // Stays null until setAccount is called. While it is null, isEnabled is false and getAccount
    // throws.
    private var account: Account? = null // Account associated with this provider.
    // Stays null until finish runs. finish then replaces it with a new flag that is true only for
    // CompletionStatus.SUCCESS.
    @JvmField var importSucceeded: AtomicBoolean? = null // Flag indicating if the import was successful.
    @JvmField var sourceName: String? = null // Name of the source the apps come from.
    // Read and overwritten only through the companion accessors. A set replaces the value rather
    // than adding to it.
    private var totalItemCount = 0 // Items seen across import requests.
    private var matchSummary: Any? = null // Summary of the last app matching.

    // Static accessors that let ImportCoroutine, which receives this provider, reach its private
    // state.
    companion object {
        /**
         * One logger shared by every instance and by the companion functions.
         */
        @JvmField val LOG = Logger.forClassName("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter")

        // Accessors that ImportCoroutine reads this provider's state through.
        @JvmStatic fun getLogger() = LOG
        /**
         * Each accessor returns the field's own object, not a copy. Additions ImportCoroutine
         * makes to these lists and maps are therefore what finish and installUserSelectedApps
         * later read.
         */
        @JvmStatic fun getEventSummary(p: InstalledAppResultsProvider) = p.metrics
        @JvmStatic fun getEventCounter(p: InstalledAppResultsProvider) = p.importResults
        @JvmStatic fun getAppMapping(p: InstalledAppResultsProvider) = p.appMatchingCache
        @JvmStatic fun getRemoteMatcher(p: InstalledAppResultsProvider) = p.config
        @JvmStatic fun getMatchSources(p: InstalledAppResultsProvider) = p.matchSources
        @JvmStatic fun getFirstPartyApps(p: InstalledAppResultsProvider) = p.firstPartyMappedPackages
        @JvmStatic fun getInstallableApps(p: InstalledAppResultsProvider) = p.firstPartyResults
        @JvmStatic fun getPackageDocuments(p: InstalledAppResultsProvider) = p.pendingApps
        @JvmStatic fun shouldRethrowCancellation(p: InstalledAppResultsProvider) = p.rethrowCancellation
        @JvmStatic fun getTotalItemCount(p: InstalledAppResultsProvider) = p.totalItemCount
        @JvmStatic fun setTotalItemCount(p: InstalledAppResultsProvider, count: Int) { p.totalItemCount = count }
        @JvmStatic fun setMatchSummary(p: InstalledAppResultsProvider, summary: Any?) { p.matchSummary = summary }
        // guess: the Java frame's "local fallback" switch (a failed remote match falls back to local
        // matching) is the constructor's otherwise unread altFlow
        @JvmStatic fun isLocalFallbackEnabled(p: InstalledAppResultsProvider) = p.altFlow
        // guess: whether results take the Play store title; its flag is in no file, so it defaults
        // off (a system property of this name turns it on)
        @JvmStatic fun shouldUseStoreTitle(p: InstalledAppResultsProvider) = java.lang.Boolean.getBoolean("use_store_title")
        // Local fallback: every app gets result 6 (matched locally) under its bundle id.
        @JvmStatic fun matchLocally(apps: List<AppInfo2>): AppMatchResults =
            AppMatchResults(apps.associateTo(HashMap<String, AppMatchEntry>()) { it.bundleId to AppMatchEntry(matchResult = 6) })

        /**
         * Builds a match result that maps each app's package name to a fixed match entry.
         */
        private fun toDocumentMap(documents: List<AppInfo2>): AppMatchResults {
            // Every package gets the same entry, result 6 with no package. Repeated
            // package names collapse to one key.
            return AppMatchResults(
                hashMapOf(
                    * documents.map { it.packageName to AppMatchEntry(matchResult = 6) }.toTypedArray()
                )
            )
        }
    }

    /**
     * Installs the specified apps on restore.
     *
     * @param documents A list of corresponding document bundles.
     */
    private suspend fun installApps(documents: List<Parcelable>) {
        // Runs the whole chunked setup on the injected dispatcher and suspends until every chunk
        // has been sent. Any exception from setupDocuments propagates to the caller.
        withContext(dispatcher) {
            setupDocuments(documents)
        }
    }

    // Wraps one fetch or install outcome in a PasswordSettingsWriter and hands it to
    // resourceReporter. In this class, document fetches report docType 2 and restore chunks report
    // docType 3.
    private fun reportInstallResult(
        docType: Int,
        packageNames: List<String>,
        success: Boolean,
        availablePackages: List<String>,
        unRestorable: Map<String, Int>
    ) {
        resourceReporter.dispatch(
            PasswordSettingsWriter(
                docType,
                packageNames,
                success,
                availablePackages,
                unRestorable
            )
        )
    }

    // Asks PackageManager for the application info with no flags. NameNotFoundException means the
    // package is not installed and yields false; any other exception propagates.
    fun isPackageInstalled(packageName: String): Boolean {
        try {
            context.packageManager.getApplicationInfo(packageName, 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    // INSTALLED and PENDING_INSTALL always count as available. ARCHIVED counts only when
    // includeArchived is set, so ARCHIVED with includeArchived false gives false.
    fun isAppAvailable(state: AppInstallationState): Boolean {
        return state in setOf(
            AppInstallationState.APP_INSTALLATION_STATE_INSTALLED,
            AppInstallationState.APP_INSTALLATION_STATE_PENDING_INSTALL
        ) ||
                (includeArchived && state == AppInstallationState.APP_INSTALLATION_STATE_ARCHIVED)
    }


    // ========================================================================
    // Public API / Lifecycle Methods
    // ========================================================================

    override suspend fun prepare(): MigrationCapability {
        // Always reports the importer as supported, with a fixed package string.
        return MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore")
    }

    override suspend fun finish(status: CompletionStatus): ImportResult2 {
        LOG.atInfo().log("importDone called with status: %s", status)
        // Must run before pendingApps is read below, because it appends first-party documents to
        // pendingApps. Those documents are then installed in the same pass.
        addFirstPartyCompatibleDocuments()
        // Set before installation starts, so the flag reflects the reported status even if
        // installApps throws afterwards.
        importSucceeded = AtomicBoolean(status == CompletionStatus.SUCCESS)

        // With the choice screen on, the pending documents stay in pendingApps until
        // installUserSelectedApps picks from them.
        if (appsChoiceEnabled) {
            LOG.atInfo().log("Apps choice screen is enabled, skipping installing compatible apps in importDone.")
        } else {
            // Copies under the list's lock, because iterating a synchronizedList while
            // ImportCoroutine appends to it would otherwise be unsafe.
            val documents = synchronized(pendingApps) {
                pendingApps.map { it.document }
            }
            // An exception here leaves finish before the counters are logged and the snapshot is
            // returned.
            installApps(documents)
        }

        LOG.atInfo().log("importDone called with status: %s", status)
        // Hands the drained install counters to the reporter under the apps resource type.
        resourceReporter.logNonEmptyMap(ResourceType.RESOURCE_TYPE_APPS, importResults.drainCounts())
        return metrics.snapshot()
    }

    // A payload that cannot be parsed is counted once as PROTO_PARSE and swallowed. Exceptions
    // from ImportCoroutine propagate, but the finally block still reports to the sink.
    override suspend fun importProtoData(data: ByteContent, sink: (Int) -> Unit) {
        try {
            try {
                val importRequest = ProtoMessage2.parseFrom(
                    ImportRequest.DEFAULT_INSTANCE,
                    data.bytes
                )
                // The ImportCoroutine instance is cast to the suspend block type that withContext
                // expects. It runs on the dispatcher, and its result is discarded.
                withContext(dispatcher,
                    ImportCoroutine(this@InstalledAppResultsProvider, importRequest, null) as suspend CoroutineScope.() -> Any?
                )

            } catch (e: ProtoParseException) {
                LOG.atWarning().withCause(e).log("Failed to parse installed apps proto.")
                // One failure is counted per unparsable payload, whatever its size.
                metrics.addImportFailure(ImportErrorType2.PROTO_PARSE, 1)
            }
        } finally {
            // Runs on success, parse failure, coroutine exception and cancellation alike, always
            // passing failureCount.
            sink.invoke(failureCount)
        }
    }

    // Adds the given count to the IMPORT_EXCEPTION failures, so a count of 3 records three
    // failures. Unit is returned as Any.
    override fun reportProgress(count: Int): Any {
        LOG.atInfo().log("incrementFailureCount called with count: %d", count)
        metrics.addImportFailure(ImportErrorType2.IMPORT_EXCEPTION, count)
        return Unit
    }

    override fun getState(): Any {
        // Returned boxed as Any, so callers must cast it to Int.
        return failureCount
    }

    fun getAccount(): Account {
        // Both fetchCompatibleDocuments and setupDocuments (when forceAuthAccount is set) rely on
        // this, so they fail before contacting the backend when no account is set.
        return account ?: throw Exception("Failed to fetch account! Null account")
    }

    override fun setAccount(account: Account) {
        this.account = account
    }

    override fun isEnabled(): Boolean {
        // Becomes true only after setAccount has been called.
        return account != null
    }

    /**
     * Fetches the compatible documents for the first-party mapped packages and adds the ones
     * found to the installed apps results.
     */
    suspend fun addFirstPartyCompatibleDocuments() {
        // Working copy that keeps the insertion order of the mapped packages and can be extended
        // without touching the shared map.
        val packagesToProcess = LinkedHashMap<String, AppInfo2>()
        packagesToProcess.putAll(firstPartyMappedPackages)

        // Authenticator is queued when either OTP flag is set, even if ImportCoroutine mapped no
        // other first-party package.
        if (enableOtpCredentialsImport || enableFinalHoldOtpImport) {
            LOG.atInfo().log(
                "Including Google Authenticator for potential installation (enableOtpCredentialsImport: %b, enableFinalHoldOtpImport: %b).",
                enableOtpCredentialsImport,
                enableFinalHoldOtpImport
            )
            val authenticator = AppInfo2.DEFAULT_INSTANCE.newBuilder()
                .setPackageName("com.google.Authenticator")
                .setDisplayName("Google Authenticator")
                .build() as AppInfo2
            // The map key is the name used for the installed check, the fetch and the document
            // lookup. The AppInfo2 value's own packageName becomes the first InstalledAppResult field
            // and is the key for the matchSources lookup.
            packagesToProcess["com.google.android.apps.authenticator2"] = authenticator
        }

        // With nothing to process, the method returns before touching the shared map or
        // pendingApps.
        if (packagesToProcess.isEmpty()) {
            LOG.atInfo().log("Skipping adding first party mapped packages. No packages to process.")
            return
        }

        LOG.atInfo().log("Fetching first party mapped packages compatible documents...")

        // Replaces the shared map's contents with the working copy, so the Authenticator entry
        // goes through the same filtering as the mapped packages.
        synchronized(firstPartyMappedPackages) {
            firstPartyMappedPackages.clear()
            firstPartyMappedPackages.putAll(packagesToProcess)
        }

        // Remove packages that are already installed.
        synchronized(firstPartyMappedPackages) {
            // Drops entries whose key is already installed on this device. The key is checked, not
            // the AppInfo2 package name.
            firstPartyMappedPackages.entries.removeIf { isPackageInstalled(it.key) }
        }

        // Remove packages already processed.
        val processedPackages = synchronized(pendingApps) {
            pendingApps.map { it.packageName }.toSet()
        }
        synchronized(firstPartyMappedPackages) {
            firstPartyMappedPackages.entries.removeIf { it.key in processedPackages }
        }

        // Snapshots the remaining keys. If filtering removed every package, the fetch still runs
        // with an empty array.
        val packageNames = synchronized(firstPartyMappedPackages) {
            firstPartyMappedPackages.keys.toTypedArray()
        }

        // On failure the method returns before the final clear, so the filtered packages stay in
        // firstPartyMappedPackages and no results are added.
        val rawCompatibleDocuments = try {
            fetchCompatibleDocuments(packageNames)
        } catch (e: Exception) {
            // Cancellation is rethrown only when rethrowCancellation is set. Otherwise it is
            // logged and swallowed like any other fetch failure.
            if (rethrowCancellation && e is CancellationException) {
                throw e
            }
            LOG.atWarning().withCause(e).log("Failed to get compatible documents for first party mapped packages.")
            return
        }

        // Entries that are not Bundles are dropped. When two bundles share a package_name, the
        // later one wins. A bundle without package_name is keyed under null and never matches a
        // package.
        val documentsByPackage = rawCompatibleDocuments
            .mapNotNull { it as? Bundle }
            .associateBy { it.getString("package_name") }

        synchronized(firstPartyMappedPackages) {
            // Iterates while holding the map's lock. Each package either becomes a result plus a
            // pending document, or loses its cache mappings.
            for ((packageName, appInfo) in firstPartyMappedPackages) {
                val document = documentsByPackage[packageName]
                if (document != null) {
                    LOG.atInfo().log("First party mapped package %s found in compatible documents! Adding to installed apps results.", packageName)
                    // The title falls back to displayName when it is missing or empty; for
                    // example, a title of "" gives "Google Authenticator". The result is built
                    // with success true, isPreinstalled false and isSelected true. Developer and
                    // icon default to empty strings.
                    firstPartyResults.add(
                        InstalledAppResult(
                            appInfo.packageName,
                            packageName,
                            document.getString("title")?.ifEmpty { appInfo.displayName } ?: appInfo.displayName,
                            true,
                            document.getString("developer_name") ?: "",
                            document.getString("icon_url") ?: "",
                            document.getBoolean("is_required", false),
                            false,
                            matchSources.getOrDefault(appInfo.packageName, AppMatchSource.APP_MATCH_SOURCE_UNSPECIFIED),
                            true
                        )
                    )
                    // Queued under the map key, so later processedPackages checks and
                    // installUserSelectedApps see it by that name.
                    pendingApps.add(
                        PackageDocument(
                        packageName, document
                    ))
                } else {
                    LOG.atWarning().log("First party mapped package %s not found in compatible documents.", packageName)
                    // A first-party package without a compatible document has its mappings removed
                    // from the cache.
                    appMatchingCache.removeMappings(packageName)
                }
            }
        }
        // Runs only when the fetch succeeded. The synchronized wrapper's clear locks by itself.
        firstPartyMappedPackages.clear()
    }

    // Requests documents for the given packages under the account's name. It returns the flattened
    // available documents and reports availability plus unrestorable packages with docType 2. Any
    // exception, including from getAccount or the Bundle cast, is reported as a failed fetch and
    // rethrown.
    suspend fun fetchCompatibleDocuments(packageNames: Array<String>): List<Parcelable> {
        try {
            // A response that is not a Bundle throws ClassCastException, which the catch below
            // reports and rethrows.
            val fetchDocumentsBundle = backend.fetchDocuments(
                getAccount().name,
                packageNames,
                PlaySetupServiceClient.retryPolicy
            ) as Bundle


            val documentGroups = fetchDocumentsBundle.getParcelableArray("document_groups")
            // Flattens the groups. For example, groups holding 2 and 1 documents yield 3
            // documents. A group without a "documents" array adds nothing.
            val documents: List<Parcelable> = if (documentGroups != null) {
                documentGroups
                    .mapNotNull { it as? Bundle }
                    .flatMap { group -> group.getParcelableArray("documents")?.toList() ?: emptyList() }
            } else {
                emptyList()
            }

            // Package names of available documents, used only in the report.
            val availablePackages = documents.mapNotNull { (it as? Bundle)?.getString("package_name") }
            val unRestorablePackages: MutableMap<String, Int> = mutableMapOf()
            // Extract unrestorable packages
            val unrestorableGroups = fetchDocumentsBundle.getParcelableArray("unrestorable_document_groups")
            if (unrestorableGroups != null) {
                for (group in unrestorableGroups.mapNotNull { it as? Bundle }) {
                    val docsInGroup = group.getParcelableArray("documents")
                    if (docsInGroup != null) {
                        for (doc in docsInGroup.mapNotNull { it as? Bundle }) {
                            doc.getString("package_name")?.let { pkg ->
                                val availability = doc.getInt("availability", -1)
                                unRestorablePackages[pkg] = availability
                            }
                        }
                    }
                }
            }
            // report doc fetch result
            reportInstallResult(
                docType = 2,
                packageNames = packageNames.toList(),
                success = true,
                availablePackages = availablePackages,
                unRestorable = unRestorablePackages
            )

            // Only available documents are returned. Unrestorable ones appear only in the report.
            return documents
        } catch (e: Exception) {
            // Report failure
            reportInstallResult(
                docType = 2,
                packageNames =  packageNames.toList(),
                success = false,
                availablePackages = emptyList(),
                unRestorable = emptyMap()
            )
            throw e
        }
    }

    // Adjusts or prunes the results according to the flags, then installs only the pending
    // documents whose package the user selected. Any exception is logged and swallowed unless it
    // is a cancellation that must be rethrown.
    suspend fun installUserSelectedApps(packageNames: List<String>) {
        LOG.atInfo().log("installUserSelectedApps called with %d packages", packageNames.size)
        try {
            val selectedPackages = packageNames.toSet()

            // Cache pruning applies only on devices whose manufacturer string contains neither of
            // the two names checked below.
            if (checkManufacturer) {
                // Prune unchecked apps from AppMatchingCache only for manufacturers other than the two checked here
                val manufacturer = Build.MANUFACTURER ?: ""
                // Case-insensitive substring checks, so for example "samsung" and "Samsung" both
                // skip pruning.
                val isGoogle = manufacturer.contains("Google", ignoreCase = true)
                val isSamsung = manufacturer.contains("samsung", ignoreCase = true)
                if (!isGoogle && !isSamsung) {
                    // Successful result packages minus the selection. With results {a, b, c} and
                    // selection {b}, mappings for a and c are removed.
                    val uncheckedPackages = synchronized(firstPartyResults) {
                        firstPartyResults
                            .filter { it.success }
                            .mapNotNull { it.packageName }
                            .toSet()
                    } - selectedPackages
                    uncheckedPackages.forEach { packageName ->
                        LOG.atInfo().log("Pruning unselected package %s from AppMatchingCache", packageName)
                        appMatchingCache.removeMappings(packageName)
                    }
                }
            }

            // Results whose package is queued in pendingApps are rebuilt with success false and
            // isSelected set from the selection. Failed or unqueued results are kept unchanged.
            if (pruneUnselected) {
                val processedPackages = synchronized(pendingApps) {
                    pendingApps.map { it.packageName }.toSet()
                }
                synchronized(firstPartyResults) {
                    // With pending {a, b} and selection {a}: a becomes success false with
                    // isSelected true, and b becomes success false with isSelected false.
                    firstPartyResults.replaceAll { app ->
                        if (!app.success) {
                            app
                        } else if (app.packageName !in processedPackages) {
                            app
                        } else {
                            val isSelected = app.packageName in selectedPackages
                            InstalledAppResult(
                                app.bundleId, app.packageName, app.displayName, false, app.developer, app.iconUrl,
                                app.isRequired, app.isPreinstalled, app.matchSource, isSelected
                            )
                        }
                    }
                }
            } else {
                // Without pruneUnselected, a result is removed only when it is neither queued nor
                // selected. An unqueued result c stays only if c was selected.
                val processedPackages = synchronized(pendingApps) {
                    pendingApps.map { it.packageName }.toSet()
                }
                synchronized(firstPartyResults) {
                    firstPartyResults.removeIf { app ->
                        app.packageName !in processedPackages &&
                                app.packageName !in selectedPackages
                    }
                }
            }

            // Filter pendingApps to only include selected packages
            val appsToInstall = synchronized(pendingApps) {
                // If the selection matches no pending package, the list is empty and
                // setupDocuments returns early.
                pendingApps.filter { it.packageName in selectedPackages }
            }
            val documentsToInstall = appsToInstall.map { it.document }
            installApps(documentsToInstall)
        } catch (e: Exception) {
            // Cancellation is rethrown only when rethrowCancellation is set. Otherwise it is
            // swallowed together with every other failure.
            if (rethrowCancellation && e is CancellationException) {
                throw e
            }
            LOG.atWarning().withCause(e).log("Failed to install user selected apps.")
        }
    }

    /**
     * Sets up apps on the destination device.
     *
     * @param suggestedDocuments Documents to send back to PlaySetupService for installation.
     */
    suspend fun setupDocuments(suggestedDocuments: List<Parcelable>) {
        // Returns before any account lookup, so an empty list never needs an account.
        if (suggestedDocuments.isEmpty()) {
            LOG.atInfo().log("No documents found to setup.")
            return
        }

        // Edits the Authenticator bundles in place, so the flag stays on the documents held in
        // pendingApps.
        if (enableFinalHoldOtpImport) {
            suggestedDocuments.forEach { document ->
                if (document is Bundle &&
                    document.getString("package_name") == "com.google.android.apps.authenticator2") {
                    LOG.atInfo().log("Setting installBeforeSetupComplete for Authenticator")
                    document.putBoolean("install_before_setup_complete", true)
                }
            }
        }

        // Calls getAccount, which throws before any chunk is sent if no account is set. Only
        // bundles whose authAccount differs are rewritten and counted.
        if (forceAuthAccount) {
            val accountName = getAccount().name
            var updateCount = 0
            suggestedDocuments.forEach { document ->
                if (document is Bundle && document.getString("authAccount") != accountName) {
                    document.putString("authAccount", accountName)
                    updateCount++
                }
            }
            if (updateCount > 0) {
                LOG.atInfo().log("setupDocuments: Updated account to selected account for %d packages.", updateCount)
            }
        }

        // chunkSize must convert to a positive Int, because chunked rejects zero or negative
        // sizes. Five documents with a chunkSize of 2 give chunks of 2, 2 and 1.
        for (chunk in suggestedDocuments.chunked(chunkSize.toInt())) {
            val docs = Bundle().apply {
                putParcelableArray("documents", chunk.toTypedArray())
                putInt("documents_type", 3)
                putInt("restore_source", 6)
                // The key is absent unless disablePreArchiving is set; it is never written as
                // false.
                if (disablePreArchiving) {
                    putBoolean("disable_pre_archiving", true)
                }
            }

            // Names used only for the report. Non-Bundle documents and bundles without a package
            // name are skipped.
            val packageNames = chunk.mapNotNull { (it as? Bundle)?.getString("package_name") }

            try {
                // Each chunk is a separate restore call with the shared retry policy, and each
                // gets its own docType 3 report.
                backend.startRestoreSuspend(docs, PlaySetupServiceClient.retryPolicy)
                // Report installation results
                reportInstallResult(
                    docType = 3,
                    packageNames = packageNames,
                    success = true,
                    availablePackages = emptyList(),
                    unRestorable = emptyMap()
                )
            } catch (e: Exception) {
                // Report failure
                reportInstallResult(
                    docType = 3,
                    packageNames = packageNames,
                    success = false,
                    availablePackages = emptyList(),
                    unRestorable = emptyMap()
                )
                // Stops the remaining chunks. Chunks already sent are not undone.
                throw e
            }
        }
    }
}
