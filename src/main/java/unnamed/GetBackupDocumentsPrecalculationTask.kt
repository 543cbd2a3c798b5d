/*
 * Precomputes per-account app details for a restore, keyed to the source device. calculate runs
 * GetBackupDocumentsPrecalcStep in the scope context. fetchAssociatedAppDetails first rules out an
 * iOS source. It then gets the source's hex Android id as a Long through
 * getSourceDeviceAndroidIdDecimal and lists this device's Google accounts through
 * getGoogleAccountsPresentOnDevice. Next it asks AppDetailsHelper for each account's available and
 * unavailable apps. The list is stored in runtimeRegistry under the session id from settings and
 * is also returned, while each early exit returns null instead of an empty list.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import android.accounts.Account
import android.content.Context
import android.os.Bundle
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.ScheduledExecutorService
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class GetBackupDocumentsPrecalculationTask(
    private val targetClient: TargetClient,
    private val analyticsLogger: AndroidBackupClearcutLogger,
    private val playSetupClient: PlaySetupServiceClient,
    private val authApi: GoogleAuthApi,
    private val executor: ScheduledExecutorService,
    private val scope: CoroutineContext,
    @JvmField val resultHolder: PhenotypeSyncHelper,
    @JvmField val runtimeRegistry: StateMachine,
    private val settings: Initializer,
) : PrecalculationTask() {

    /**
     * requirement returns this shared object on every read, not a value built per task.
     */
    private val retryPolicy = GetBackupDocumentsPrecalculation.INSTANCE

    companion object {
        @JvmField
        val logger =
            GoogleClassNameLogger.i("com/google/android/apps/restore/qs/getbackupdocuments/GetBackupDocumentsPrecalculationTask")
    }

    override suspend fun calculate(): Any {
        // withContext suspends until the step completes and returns the step's value as the result
        // of calculate.
        return withContext(scope, GetBackupDocumentsPrecalcStep(this, null) as suspend CoroutineScope.() -> Any)
    }

    /**
     * Returns null for an iOS source, an absent or unparsable source id, or no Google accounts,
     * and in those cases nothing is stored.
     */
    suspend fun fetchAssociatedAppDetails(context: Context): List<AssociatedAppDetails>? {
        val initializer = settings
        if (initializer.iosCheck()) {
            logger.c()
                .l(
                    "com/google/android/apps/restore/qs/getbackupdocuments/GetBackupDocumentsPrecalculationTask",
                    "fetchAssociatedAppDetails",
                    95,
                    "GetBackupDocumentsPrecalculationTask.kt",
                )
                .v("Source device is iOS. Not prefetching app details.")
            return null
        }
        logger.c()
            .l(
                "com/google/android/apps/restore/qs/getbackupdocuments/GetBackupDocumentsPrecalculationTask",
                "fetchAssociatedAppDetails",
                98,
                "GetBackupDocumentsPrecalculationTask.kt",
            )
            .v("Started fetching AssociatedAppDetails.")
        // A parse failure also arrives here as null, so a bad id stops the fetch just like a
        // missing one.
        val sourceDeviceAndroidIdDecimal = getSourceDeviceAndroidIdDecimal() ?: return null
        val googleAccountsPresentOnDevice = getGoogleAccountsPresentOnDevice()
        if (googleAccountsPresentOnDevice.isEmpty()) {
            logger.c()
                .l(
                    "com/google/android/apps/restore/qs/getbackupdocuments/GetBackupDocumentsPrecalculationTask",
                    "fetchAssociatedAppDetails",
                    104,
                    "GetBackupDocumentsPrecalculationTask.kt",
                )
                .v("Zero accounts on the device, not fetching apps.")
            return null
        }
        // Holds one entry per account in the order the accounts were returned, including accounts
        // whose fetch found no apps.
        val arrayList = ArrayList<AssociatedAppDetails>()
        val appDetailsHelper = AppDetailsHelper(context)
        for (account in googleAccountsPresentOnDevice) {
            // Every call gets the same source id and the same arguments apart from the account,
            // and the calls run one after another.
            val fetchedApps = appDetailsHelper.fetchBackupApps(
                account,
                sourceDeviceAndroidIdDecimal,
                analyticsLogger,
                playSetupClient,
                executor,
                true,
            )
            logger.c()
                .l(
                    "com/google/android/apps/restore/qs/getbackupdocuments/GetBackupDocumentsPrecalculationTask",
                    "fetchAssociatedAppDetails",
                    121,
                    "GetBackupDocumentsPrecalculationTask.kt",
                )
                .y("Fetched %s", fetchedApps)
            arrayList.add(
                AssociatedAppDetails(
                    account,
                    fetchedApps.availableApps,
                    fetchedApps.unavailableApps,
                ),
            )
        }
        // Stored only after every account has been fetched, so an exception from any fetch leaves
        // nothing stored for this session.
        runtimeRegistry.storeAppDetails(initializer.getSuwSessionId(), arrayList)
        logger.c()
            .l(
                "com/google/android/apps/restore/qs/getbackupdocuments/GetBackupDocumentsPrecalculationTask",
                "fetchAssociatedAppDetails",
                134,
                "GetBackupDocumentsPrecalculationTask.kt",
            )
            .v("Finished executing GetBackupDocumentsPrecalculationTask.")
        return arrayList
    }

    suspend fun getSourceDeviceAndroidIdDecimal(): Long? {
        logger.c()
            .l(
                "com/google/android/apps/restore/qs/getbackupdocuments/GetBackupDocumentsPrecalculationTask",
                "getSourceDeviceAndroidIdDecimal",
                140,
                "GetBackupDocumentsPrecalculationTask.kt",
            )
            .v("Fetching source device android id.")
        val resetTarget = targetClient.resetTarget()
        // The cast needs a non-null Bundle, so a null result throws here instead of reaching the
        // missing-id branch.
        val bundle = resetTarget.await() as Bundle
        // A missing key gives null, which leads to the error log and the null return at the end.
        val sourceDeviceAndroidId = bundle.getString("SOURCE_ANDROID_ID", null)
        var sourceDeviceAndroidIdDecimal: Long? = null
        if (sourceDeviceAndroidId != null) {
            // "1a" parses to 26. The parse is unsigned, so 16 hex digits starting with 8 to f
            // keep their 64 bits and come out as a negative Long.
            try {
                // The id arrives as a hex string.
                val parseLong = sourceDeviceAndroidId.toULong(16).toLong()
                sourceDeviceAndroidIdDecimal = parseLong
            } catch (e: NumberFormatException) {
                logger.e()
                    .l(
                        "com/google/android/apps/restore/qs/getbackupdocuments/GetBackupDocumentsPrecalculationTask",
                        "getSourceDeviceAndroidIdDecimal",
                        151,
                        "GetBackupDocumentsPrecalculationTask.kt",
                    )
                    .y("Couldn't convert android id into decimal - %s.", sourceDeviceAndroidId)
            }
            // Also logged after a caught parse failure, so it does not mean a value was found.
            logger.c()
                .l(
                    "com/google/android/apps/restore/qs/getbackupdocuments/GetBackupDocumentsPrecalculationTask",
                    "getSourceDeviceAndroidIdDecimal",
                    154,
                    "GetBackupDocumentsPrecalculationTask.kt",
                )
                .v("Finished fetching source device android id.")
            // Null here means the id was present but could not be parsed.
            return sourceDeviceAndroidIdDecimal
        }
        logger.e()
            .l(
                "com/google/android/apps/restore/qs/getbackupdocuments/GetBackupDocumentsPrecalculationTask",
                "getSourceDeviceAndroidIdDecimal",
                144,
                "GetBackupDocumentsPrecalculationTask.kt",
            )
            .v("Couldn't fetch android id.")
        return null
    }

    suspend fun getGoogleAccountsPresentOnDevice(): List<Account> {
        logger.c()
            .l(
                "com/google/android/apps/restore/qs/getbackupdocuments/GetBackupDocumentsPrecalculationTask",
                "getGoogleAccountsPresentOnDevice",
                160,
                "GetBackupDocumentsPrecalculationTask.kt",
            )
            .v("Fetching accounts.")
        val requestBuilder = AccountsRequest.newBuilder()
        // Only accounts of type com.google are requested, so other account types never reach the
        // app fetch.
        requestBuilder.setAccountType("com.google")
        val googleAccounts = authApi.getAccounts(requestBuilder.build())
        val accountListResult = googleAccounts.await() as AccountsResult
        val arrayList = ArrayList<Account>()
        // Each GoogleAccount becomes a platform Account with the same name and type, in the same
        // order; no accounts gives an empty list, not null.
        for (account in accountListResult.accounts as List<GoogleAccount>) {
            arrayList.add(Account(account.name, account.type))
        }
        logger.c()
            .l(
                "com/google/android/apps/restore/qs/getbackupdocuments/GetBackupDocumentsPrecalculationTask",
                "getGoogleAccountsPresentOnDevice",
                171,
                "GetBackupDocumentsPrecalculationTask.kt",
            )
            .w("Fetched %d accounts.", arrayList.size)
        return arrayList
    }

    override val requirement: TaskRequirement get() {
        return retryPolicy
    }
}
