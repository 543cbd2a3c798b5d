/*
 * Runs the recommended-apps precalculation step on an injected dispatcher, and offers two suspend
 * helpers. One helper fetches device accounts of type "com.google" and maps them to Android
 * Account objects. The other writes a map of categorized apps into a DataStore. calculate passes
 * this instance to RunTaskLambda and runs it through withContext, so the work runs on dispatcher
 * and not on the caller's context. Both helpers catch any Exception, log it at severe level and
 * fall back to an empty list or to skipping the write, so the failure does not reach the caller.
 */
package unnamed

import android.accounts.Account
import androidx.datastore.core.DataStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class RecommendedAppsPrecalculationTask(
    accountsClient: GoogleAuthApi,
    appsSource: PhenotypeSyncHelper,
    appsRepository: PlaySetupServiceClient,
    private val dispatcher: CoroutineContext,
    precalculatedApps: AppScope<RecommendedPackagesConfig>,
    dataStore: DataStore<Any?>
) : PrecalculationTask() {

    /**
     * Fixed requirement returned as the task's requirement; it never changes for an instance.
     */
    private val coroutineContext = TaskRequirements.PRECALCULATION
    @JvmField val appsSource = appsSource
    @JvmField val appsRepository = appsRepository
    @JvmField val precalculatedApps = precalculatedApps
    private val dataStore = dataStore
    private val accountsClient = accountsClient

    /**
     * Switches to dispatcher only while the lambda runs and returns whatever the lambda yields;
     * the caller resumes in its own context afterwards.
     */
    override suspend fun calculate(): Any? {
        val precalculate = RunTaskLambda(this, null)
        return withContext(dispatcher, precalculate as suspend CoroutineScope.() -> Any?)
    }

    override val requirement: TaskRequirement get() {
        return coroutineContext
    }

    suspend fun getGoogleAccountsPresentOnDevice(): Any {
        LOGGER.info()
            .at(
                "com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask",
                "getGoogleAccountsPresentOnDevice", 143, "RecommendedAppsPrecalculationTask.kt"
            )
            .log("Fetching accounts.")
        try {
            // Limits the request to the "com.google" account type, so accounts of other types on
            // the device are not returned.
            val builder = AccountsRequest.newBuilder()
            builder.setAccountType("com.google")
            val future = accountsClient.getAccounts(builder.build())
            // Suspends until the task from getAccounts completes; a failed task throws here and
            // ends up in the catch below.
            val accountsResponse = future.await() as AccountsResult
            val accounts = accountsResponse.accounts as List<GoogleAccount>
            // The initial capacity comes from CollectionUtils2.collectionSizeOrDefault, with 10
            // passed as the default.
            val mappedAccounts = ArrayList<Account>(CollectionUtils2.collectionSizeOrDefault(accounts, 10))
            for (next in accounts) {
                // Only name and type are carried into each Account; any other data on the returned
                // account objects is dropped.
                mappedAccounts.add(Account(next.name, next.type))
            }
            LOGGER.info()
                .at(
                    "com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask",
                    "getGoogleAccountsPresentOnDevice", 152, "RecommendedAppsPrecalculationTask.kt"
                )
                .log("Fetched %d accounts.", mappedAccounts.size)
            return mappedAccounts
        } catch (e: Exception) {
            LOGGER.severe().withCause(e)
                .at(
                    "com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask",
                    "getGoogleAccountsPresentOnDevice", 155, "RecommendedAppsPrecalculationTask.kt"
                )
                .log("Failed to fetch Google accounts.")
            // Any exception, including a failed cast of the response, yields this empty list, so
            // an error and a device with no matching accounts give the same result.
            return EmptyList2.EMPTY
        }
    }

    /** Saves the categorized apps to the DataStore. */
    suspend fun saveRecommendedAppsToDataStore(map: Map<*, *>) {
        try {
            // updateData applies SaveAppsBlock as the transform and suspends until it finishes, so
            // the success log below runs only when the write did not throw.
            dataStore.updateData(SaveAppsBlock(map, null))
            LOGGER.info()
                .at(
                    "com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask",
                    "saveRecommendedAppsToDataStore", 235, "RecommendedAppsPrecalculationTask.kt"
                )
                .log("Successfully saved categorized apps to DataStore.")
        } catch (e: Exception) {
            // The error is logged and not rethrown, so the caller carries on as if the save had
            // completed.
            LOGGER.severe().withCause(e)
                .at(
                    "com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask",
                    "saveRecommendedAppsToDataStore", 237, "RecommendedAppsPrecalculationTask.kt"
                )
                .log("Failed to save categorized apps to DataStore.")
        }
    }

    companion object {
        @JvmField val LOGGER = Logger2.forClassName("com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask")
    }
}
