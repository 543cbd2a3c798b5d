/*
 * Imports installed-app data during a restore. importProtoData parses a payload and passes it to
 * the document client. importDone then merges first-party mapped packages into the shared
 * installedApps and installedAppResults lists and, unless the apps-choice screen is enabled,
 * submits every collected document for setup. When the choice screen is used,
 * installUserSelectedApps later trims the results to the user's selection and submits only the
 * selected documents. Both paths end in setupDocuments, which adjusts bundle fields according to
 * the feature flags, sends the documents in chunks and reports a DocumentsRequestResult for each
 * request. setAccount must be called before any path that reaches requireAccount.
 */
package unnamed

import android.accounts.Account
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class InstalledAppsImporter(
    private val context: Context,
    private val backupSession: CoroutineContext,
    private val documentClient: DocumentClient,
    private val progressTracker: ProgressTracker,
    private val appMatchingCache: AppMatchingCache,
    private val chunkSize: Long,
    private val includeArchived: Boolean,
    private val includeCachedPackages: Boolean,
    private val appsChoiceEnabled: Boolean,
    private val disablePreArchiving: Boolean,
    private val enableFirstPartyImport: Boolean,
    val packageInstallWaiter: PackageInstallWaiter,
    private val metricsSink: InstalledAppsMetricsSink,
    private val enableOtpCredentialsImport: Boolean,
    private val enableFinalHoldOtpImport: Boolean,
    private val enableBackupHoldImport: Boolean,
    private val enableInstallerCheck: Boolean,
    private val enableFirstPartyImportCheck: Boolean,
    private val enableSelectionPruning: Boolean,
) : ImportHandler, ImportSource {

    // First-party mapped packages, keyed by Android package name.
    private val firstPartyPackages: MutableMap<String, LogBuilder> =
        Collections.synchronizedMap(mutableMapOf<String, LogBuilder>())

    /**
     * Compatible documents waiting to be installed. synchronizedList guards only single calls, so
     * every map, filter or iteration below runs inside synchronized(installedApps) to avoid
     * ConcurrentModificationException from concurrent adds.
     */
    val installedApps: MutableList<CompatibleDocument> = Collections.synchronizedList(mutableListOf())
    /**
     * Per-package results. installUserSelectedApps either marks unselected entries as not selected
     * or removes them, depending on enableFirstPartyImportCheck.
     */
    val installedAppResults: MutableList<InstalledAppResult> = Collections.synchronizedList(mutableListOf())

    /**
     * Match source per package, read when building first-party results. A missing key falls back
     * to APP_MATCH_SOURCE_UNSPECIFIED.
     */
    private val matchSources = ConcurrentHashMap<String, MatchSource>()

    /**
     * Assigned only in importDone, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var importSucceeded: AtomicBoolean

    private var account: Account? = null

    var sourceName: String? = null

    /**
     * Value passed to the importProtoData callback and returned by failureCount().
     * incrementFailureCount records into resultBuilder instead of changing it.
     */
    private var failureCount: Int = 0
    /**
     * Accumulates error counts by reason. importDone returns its build().
     */
    private val resultBuilder = ImportMetrics()

    val statsCollector = ImportErrorCounter()

    /**
     * A parse failure is recorded as one PROTO_PARSE error and swallowed, while other exceptions
     * propagate. onComplete runs in finally, so the callback fires in every case.
     */
    override suspend fun importProtoData(payload: ImportPayload, onComplete: (Int) -> Unit) {
        try {
            val protoData = ProtoData.parseFrom(payload.bytes)

            // The fetch runs in the backup session's coroutine context rather than the caller's.
            withContext(backupSession) {
                documentClient.fetchDocuments(protoData)
            }
        } catch (e: InvalidProtocolBufferException) {
            logger.atSevere().withCause(e).log("Failed to parse installed apps proto.")
            resultBuilder.recordError(ImportFailureReason.PROTO_PARSE, 1)
        } finally {
            onComplete(failureCount)
        }
    }

    /**
     * First-party documents are added before installedApps is snapshotted, so a direct install in
     * the else branch includes them. importSucceeded is true only for ImportStatus.SUCCESS.
     */
    override suspend fun importDone(status: ImportStatus): ImportMetrics {
        logger.atInfo().log("importDone called with status: %s", status)
        addFirstPartyCompatibleDocuments()
        importSucceeded = AtomicBoolean(status == ImportStatus.SUCCESS)
        if (appsChoiceEnabled) {
            logger.atInfo().log(
                "Apps choice screen is enabled, skipping installing compatible apps in importDone.",
            )
        } else {
            // The snapshot is taken under the list's lock, so documents added later are not part
            // of this install.
            val documents = synchronized(installedApps) { installedApps.map { it.document } }
            installCompatiblePackages(documents)
        }

        logger.atInfo().log("importDone called with status: %s", status)
        // The full error snapshot is sent whatever the status and whether or not installation ran.
        metricsSink.sendFull(ResourceType.RESOURCE_TYPE_APPS, statsCollector.snapshot())
        return resultBuilder.build()
    }

    private suspend fun installCompatiblePackages(documents: List<Parcelable>) {
        withContext(backupSession) {
            setupDocuments(documents)
        }
    }

    override suspend fun incrementFailureCount(count: Int) {
        logger.atInfo().log("incrementFailureCount called with count: %d", count)
        resultBuilder.recordError(ImportFailureReason.IMPORT_EXCEPTION, count)
    }

    override suspend fun failureCount(): Int = failureCount

    /**
     * Throws a plain Exception when setAccount was never called. fetchCompatibleDocuments, and
     * setupDocuments with backup hold enabled, fail through this.
     */
    fun requireAccount(): Account =
        account ?: throw Exception("Failed to fetch account! Null account")

    override fun setAccount(account: Account) {
        this.account = account
    }

    override fun hasAccount(): Boolean = account != null

    /**
     * Looks up compatible documents for first-party mapped packages and adds the ones that were
     * found to the installed apps results.
     */
    suspend fun addFirstPartyCompatibleDocuments() {
        // Candidate map keyed by the package name sent in the request. Previously cached
        // first-party packages count only when includeCachedPackages is set, and the authenticator
        // entry is added when either OTP flag is on.
        val eligiblePackages = mutableMapOf<String, LogBuilder>()
        if (includeCachedPackages) {
            eligiblePackages.putAll(firstPartyPackages)
        }
        if (enableOtpCredentialsImport || enableFinalHoldOtpImport) {
            logger.atInfo().log(
                "Including Google Authenticator for potential installation " +
                    "(enableOtpCredentialsImport: %b, enableFinalHoldOtpImport: %b).",
                enableOtpCredentialsImport,
                enableFinalHoldOtpImport,
            )
            val builder = LogBuilder.newBuilder()
            builder.setPackageName("com.google.Authenticator")
            builder.setTitle("Google Authenticator")
            // The map key is what gets queried, while the builder's package name becomes the first
            // field of the result and the matchSources lookup key.
            eligiblePackages.put(
                "com.google.android.apps.authenticator2",
                builder.build(),
            )
        }

        if (eligiblePackages.isEmpty()) {
            logger.atInfo().log("Skipping adding first party mapped packages. No packages to process.")
            return
        }
        logger.atInfo().log("Fetching first party mapped packages compatible documents...")
        // The shared map is replaced by the candidates. Entries already installed on the device
        // are then dropped, since getApplicationInfo finds them.
        synchronized(firstPartyPackages) {
            firstPartyPackages.clear()
            firstPartyPackages.putAll(eligiblePackages)
        }
        synchronized(firstPartyPackages) {
            firstPartyPackages.entries.removeIf { isPackageInstalled(it.key) }
        }

        // Skip first-party mapped packages that are already in the installed apps list.
        val installedPackages = synchronized(installedApps) { installedApps.map { it.packageName }.toSet() }
        // Packages already present in installedApps are dropped so the same package never gets a
        // second result or document.
        synchronized(firstPartyPackages) {
            firstPartyPackages.entries.removeIf { it.key in installedPackages }
        }

        // The keys are copied under the lock so the request sees a stable array.
        val packageNames = synchronized(firstPartyPackages) { firstPartyPackages.keys.toTypedArray() }
        val compatibleDocuments =
            try {
                // On any failure the method logs and returns, so no first-party results are added
                // for this call.
                fetchCompatibleDocuments(packageNames)
            } catch (e: Exception) {
                logger.atSevere().withCause(e).log(
                    "Failed to get compatible documents for first party mapped packages.",
                )
                return
            }

        // Map by package_name so lookup is correct regardless of array order.
        val byPackage =
            compatibleDocuments.filterIsInstance<Bundle>().associateBy { it.getString("package_name") }

        // Each remaining package either gains a result and a document or, when the response has no
        // bundle for it, is removed from appMatchingCache.
        synchronized(firstPartyPackages) {
            for ((packageName, firstPartyApp) in firstPartyPackages) {
                val bundle = byPackage[packageName]
                if (bundle != null) {
                    logger.atInfo().log(
                        "First party mapped package %s found in compatible documents! Adding to installed apps results.",
                        packageName,
                    )
                    // An empty or missing title falls back to the builder's title. For example, a
                    // bundle title "" with a builder title "Foo" yields "Foo".
                    val docTitle = bundle.getString("title")?.takeIf { it.isNotEmpty() }
                        ?: firstPartyApp.title
                    val developerName = bundle.getString("developer_name") ?: ""
                    val iconUrl = bundle.getString("icon_url") ?: ""
                    val isRequired = bundle.getBoolean("is_required", false)
                    // The lookup uses the builder's package name, not the queried key.
                    val matchSource = matchSources[firstPartyApp.packageName]
                        ?: MatchSource.APP_MATCH_SOURCE_UNSPECIFIED

                    // The positional values follow InstalledAppResult's constructor order: builder
                    // package, queried package, title, then the flags and strings below.
                    installedAppResults.add(InstalledAppResult(
                            firstPartyApp.packageName,
                            packageName,
                            docTitle,
                            true,
                            developerName,
                            iconUrl,
                            isRequired,
                            false,
                            matchSource,
                            true
                        ))
                    installedApps.add(CompatibleDocument(packageName, bundle))
                } else {
                    logger.atSevere().log(
                        "First party mapped package %s not found in compatible documents.",
                        packageName,
                    )
                    appMatchingCache.remove(packageName)
                }
            }
        }
        // Cleared after processing, so a later call starts from the candidates it builds itself.
        firstPartyPackages.clear()
    }

    /**
     * Flattens the "documents" arrays of every Bundle in "document_groups". Two groups holding 2
     * and 1 documents yield a 3-element list, and any missing array contributes nothing.
     */
    suspend fun fetchCompatibleDocuments(packageNames: Array<String>): List<Parcelable> {
        try {
            val bundle = documentClient.fetchCompatibleDocuments(
                requireAccount().name,
                packageNames,
                DocumentClient.DEFAULT_CONFIG,
            )
            val documents: List<Parcelable> =
                bundle.getParcelableArray(/* key = */ "document_groups")
                    ?.filterIsInstance<Bundle>()
                    ?.flatMap { group ->
                        group.getParcelableArray(/* key = */ "documents")
                            ?.asList()
                            ?: emptyList()
                    } ?: emptyList()
            // Non-Bundle documents, or documents without a package name, add no found name.
            val packageNamesFound = documents.mapNotNull { (it as? Bundle)?.getString("package_name") }

            val unrestorable = bundle.getParcelableArray(/* key = */ "unrestorable_document_groups")
            val availabilityMap = mutableMapOf<String, Int>()
            // Availability per unrestorable package, defaulting to -1 when the key is absent. If a
            // package repeats, the last document seen wins.
            unrestorable
                ?.filterIsInstance<Bundle>()
                ?.forEach { group ->
                    group.getParcelableArray(/* key = */ "documents")
                        ?.filterIsInstance<Bundle>()
                        ?.forEach { doc ->
                            doc.getString("package_name")?.let { pkg ->
                                availabilityMap[pkg] = doc.getInt("availability", -1)
                            }
                        }
                }

            // Reports the requested names together with the names actually returned and their
            // availability.
            reportResult(
                resultCountFlag = 2,
                uniqueResults = packageNames.toList(),
                expectAppsDownload = true,
                appsDownloadResults = packageNamesFound,
                packageAvailabilityMap = availabilityMap,
            )

            return documents
        } catch (e: Exception) {
            // The failure is reported with expectAppsDownload false, then rethrown so callers such
            // as addFirstPartyCompatibleDocuments can handle it.
            reportResult(
                resultCountFlag = 2,
                uniqueResults = packageNames.toList(),
                expectAppsDownload = false,
            )
            throw e
        }
    }

    /**
     * Wraps the arguments in a DocumentsRequestResult for the metrics sink's default channel. The
     * defaults let failure reports omit found names and availability.
     */
    private fun reportResult(
        resultCountFlag: Int,
        uniqueResults: List<String>,
        expectAppsDownload: Boolean,
        appsDownloadResults: List<String> = emptyList(),
        packageAvailabilityMap: Map<String, Int> = emptyMap(),
    ) {
        metricsSink.sendDefault(
            DocumentsRequestResult(
                resultCountFlag,
                uniqueResults,
                expectAppsDownload,
                appsDownloadResults,
                packageAvailabilityMap,
            ),
        )
    }

    /**
     * Every exception is caught and logged, so callers never see a failure from here.
     */
    suspend fun installUserSelectedApps(selectedApps: List<String>) {
        logger.atInfo().log("installUserSelectedApps called with %d packages", selectedApps.size)
        try {
            val selectedSet = selectedApps.toSet()
            // On devices from other manufacturers, drop unselected candidate packages from the
            // AppMatchingCache.
            if (enableSelectionPruning) {
                // A null manufacturer becomes empty and is treated as neither of the two names
                // checked.
                val manufacturer = Build.MANUFACTURER ?: ""
                val isGoogle = manufacturer.equals("Google", ignoreCase = true)
                val isSamsung = manufacturer.equals("samsung", ignoreCase = true)
                // Pruning applies only when the manufacturer matches neither name. It removes from
                // the cache only required results whose package the user did not select.
                if (!isGoogle && !isSamsung) {
                    val requiredPackages = synchronized(installedAppResults) {
                        installedAppResults
                            .filter { it.isRequired }
                            .mapNotNull { it.packageName }
                            .toSet()
                    }
                    requiredPackages
                        .filter { it !in selectedSet }
                        .forEach { pkg ->
                            logger.atInfo().log(
                                "Pruning unselected package %s from AppMatchingCache",
                                pkg,
                            )
                            appMatchingCache.remove(pkg)
                        }
                }
            }
            // Only results whose package has a document in installedApps are affected. Results
            // without a document are left as they are in both branches.
            if (enableFirstPartyImportCheck) {
                val installedPkgs = synchronized(installedApps) { installedApps.map { it.packageName }.toSet() }
                synchronized(installedAppResults) {
                    installedAppResults.replaceAll {
                        if (it.packageName in installedPkgs && it.packageName !in selectedSet) {
                            // With the check on, unselected results stay in the list but are
                            // copied with isSelected false instead of being removed.
                            it.copy(isSelected = false)
                        } else {
                            it
                        }
                    }
                }
            } else {
                val installedPkgs = synchronized(installedApps) { installedApps.map { it.packageName }.toSet() }
                synchronized(installedAppResults) {
                    installedAppResults.removeIf {
                        it.packageName in installedPkgs && it.packageName !in selectedSet
                    }
                }
            }

            // Selected names that have no document in installedApps are silently ignored.
            val documents = synchronized(installedApps) {
                installedApps.filter { it.packageName in selectedSet }.map { it.document }
            }
            // The selected documents go through the same setup path as a direct install in
            // importDone.
            installCompatiblePackages(documents)
        } catch (e: Exception) {
            logger.atSevere().withCause(e).log("Failed to install user selected apps.")
        }
    }

    /**
     * The document bundles are mutated in place before sending, so callers holding the same
     * bundles see the changes.
     */
    suspend fun setupDocuments(documents: List<Parcelable>) {
        if (documents.isEmpty()) {
            logger.atInfo().log("No documents found to setup.")
            return
        }
        if (enableFinalHoldOtpImport) {
            for (doc in documents) {
                // Only the authenticator bundle is flagged to install before setup completes.
                // Other documents pass through unchanged.
                if (doc is Bundle && doc.getString("package_name") == "com.google.android.apps.authenticator2") {
                    logger.atInfo().log("Setting installBeforeSetupComplete for Authenticator")
                    doc.putBoolean("install_before_setup_complete", true)
                }
            }
        }
        if (enableBackupHoldImport) {
            val name = requireAccount().name
            // Bundles whose "authAccount" already equals the selected account are left alone. Only
            // rewritten bundles are counted and logged.
            val updatedCount = documents.count { doc ->
                if (doc is Bundle && doc.getString("authAccount") != name) {
                    doc.putString("authAccount", name)
                    true
                } else {
                    false
                }
            }
            if (updatedCount > 0) {
                logger.atInfo().log(
                    "setupDocuments: Updated account to selected account for %d packages.",
                    updatedCount,
                )
            }
        }
        // chunked needs a positive size, so a non-positive chunkSize throws
        // IllegalArgumentException. For example, 5 documents with chunkSize 2 give chunks of 2, 2
        // and 1, which means three setup calls.
        documents.chunked(chunkSize.toInt()).forEach { chunk ->
            val setupBundle =
                Bundle().apply {
                    putParcelableArray("documents", chunk.toTypedArray())
                    putInt("documents_type", 3)
                    putInt("restore_source", 6)

                    if (disablePreArchiving) {
                        putBoolean("disable_pre_archiving", true)
                    }
                }
            // Names come only from Bundle documents, and are used only for reporting.
            val packageNames =
                chunk.mapNotNull { (it as? Bundle)?.getString("package_name") }
            try {
                documentClient.setupDocuments(setupBundle, DocumentClient.DEFAULT_CONFIG)
                reportResult(
                    resultCountFlag = 3,
                    uniqueResults = packageNames,
                    expectAppsDownload = true,
                )
            } catch (e: Exception) {
                // The failure is reported and then rethrown. Chunks already sent stay sent, and
                // the remaining chunks are never submitted.
                reportResult(
                    resultCountFlag = 3,
                    uniqueResults = packageNames,
                    expectAppsDownload = false,
                )
                throw e
            }
        }
    }

    /**
     * Returns true if the package is already installed on the device.
     */
    fun isPackageInstalled(packageName: String): Boolean {
        // getApplicationInfo throws NameNotFoundException for an absent package, which maps to
        // false. Any other exception propagates.
        return try {
            context.packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Returns true when [installationState] counts as installed, including archived apps when
     * archived apps are included.
     */
    fun isInstallableState(installationState: InstallationState): Boolean =
        installationState == InstallationState.APP_INSTALLATION_STATE_INSTALLED ||
            installationState == InstallationState.APP_INSTALLATION_STATE_PENDING_INSTALL ||
            (
                installationState == InstallationState.APP_INSTALLATION_STATE_ARCHIVED &&
                    includeArchived
                )

    companion object {
        private val logger =
            LoggerFactory.getLogger("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter")

        // Every app gets the same AppMatchState. Duplicate package names collapse into one map
        // entry, the last one written.
        fun buildMatchingResults(apps: List<LogBuilder>): AppMatchingResults {
            val states = HashMap<String, AppMatchState>()
            for (app in apps) {
                states[app.packageName] = AppMatchState(6, 1)
            }
            return AppMatchingResults(states, 6)
        }
    }

    /**
     * Always reports SUPPORTED with the same fixed name, whatever the flags or the account are.
     */
    override suspend fun capabilityStatus(): ServiceStatus {
        return ServiceStatus(ServiceState.SUPPORTED, "com.google.android.apps.restore")
    }
}
