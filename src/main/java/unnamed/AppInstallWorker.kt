/*
 * Installs the apps a user picked. installSelectedApps reads the stored selections once, finds a
 * Google account name, and matches each selected package against the apps in dataSource's
 * response. It turns each match's docBundle bytes into an Android Bundle through a Parcel and
 * passes all of them, with the account, to playSetupClient.startRestore. Each step can end the run
 * early with just a log line. The selection store is reset only after startRestore's future
 * completes without error, so every early return leaves the selections in place.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import androidx.datastore.core.DataStore
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.tasks.await

/**
 * selectionStore is read at the start of installSelectedApps and written only at its end, after a
 * successful startRestore.
 */
class AppInstallWorker @Inject constructor(
  private val context: Context,
  private val playSetupClient: PlaySetupServiceClient,
  private val accountManager: GoogleAuthApi,
  private val selectionStore: DataStore<PersonalizationSelections>,
  private val dataSource: MetricsEventWriter,
) {

  /**
   * Asks accountManager for accounts of type "com.google" and returns the first one's name. It
   * returns null when the list is empty or when the lookup or casts throw.
   */
  private suspend fun getAccountName(): String? {
    try {
      val listAccountsRequestBuilder = AccountsRequest.newBuilder()
      listAccountsRequestBuilder.setAccountType("com.google")
      val listAccountsRequest = listAccountsRequestBuilder.build()
      val accounts = (accountManager.getAccounts(listAccountsRequest).await() as AccountsResult).accounts as List<GoogleAccount>
      val first = accounts.firstOrNull()
      return first?.name
    } catch (e: CancellationException) {
      // This catch must come before the generic Exception catch. Otherwise coroutine cancellation
      // would be logged and turned into a null account.
      throw e
    } catch (e: Exception) {
      logger
        .d()
        .k(e)
        .l("com/google/android/apps/restore/onboarding/personalization/AppInstallWorker", "getAccountName", 113, "AppInstallWorker.kt")
        .v("Failed to fetch Google accounts.")
      return null
    }
  }

  suspend fun installSelectedApps() {
    // first() takes one snapshot of the stored selections, so changes made during the run are not
    // seen.
    val selections = selectionStore.data.first()
    // Only entries whose flag is true count. For example, {"a" to true, "b" to false} gives {"a"}.
    val selectedPackages = selections.selectedApps.filterValues { it }.keys
    if (selectedPackages.isEmpty()) {
      logger
        .c()
        .l("com/google/android/apps/restore/onboarding/personalization/AppInstallWorker", "installSelectedApps", 44, "AppInstallWorker.kt")
        .v("No apps selected for installation.")
      return
    }

    // The account lookup runs only after at least one app is selected.
    val accountName = getAccountName()
    if (accountName == null) {
      logger
        .d()
        .l("com/google/android/apps/restore/onboarding/personalization/AppInstallWorker", "installSelectedApps", 50, "AppInstallWorker.kt")
        .v("Cannot install apps, no Google account found.")
      return
    }

    val recommendationResponse = dataSource.getTask().first()
    val availableApps = recommendationResponse.categories.flatMap { it.apps }
    // If two categories list the same package name, associateBy keeps the later entry.
    val appsMap = availableApps.associateBy { it.packageName }
    val docBundles = ArrayList<Bundle>()
    // A selected package with no app entry, or with an unreadable docBundle, is skipped. The
    // remaining packages are still processed.
    for (packageName in selectedPackages) {
      val appInfo = appsMap[packageName]
      if (appInfo != null) {
        val docInfo = appInfo.docBundle
        // The bytes are treated as a marshalled Parcel and read back with unmarshall and
        // readBundle.
        val bundleBytes = docInfo.toByteArray()
        val parcel = Parcel.obtain()
        val bundle = try {
          parcel.unmarshall(bundleBytes, 0, bundleBytes.size)
          // unmarshall leaves the read position at the end of the data, so it must be reset to 0
          // before readBundle.
          parcel.setDataPosition(0)
          @Suppress("DEPRECATION")
          parcel.readBundle(context.classLoader)
        } catch (e: Exception) {
          logger
            .e()
            .k(e)
            .l("com/google/android/apps/restore/onboarding/personalization/AppInstallWorker", "deserializeDocBundle", 148, "AppInstallWorker.kt")
            .v("Failed to deserialize docBundle")
          null
        } finally {
          // Recycling in finally returns the Parcel whether reading succeeded or threw.
          parcel.recycle()
        }
        // readBundle can return null. Such an entry is dropped the same way as a failed read.
        if (bundle != null) {
          docBundles.add(bundle)
        }
      } else {
        logger
          .e()
          .l("com/google/android/apps/restore/onboarding/personalization/AppInstallWorker", "installSelectedApps", 66, "AppInstallWorker.kt")
          .y("AppInfo not found for selected package: %s", packageName)
      }
    }

    // Reached when every selected package was unknown or failed to deserialize. Nothing is sent,
    // and the selections remain stored.
    if (docBundles.isEmpty()) {
      logger
        .e()
        .l("com/google/android/apps/restore/onboarding/personalization/AppInstallWorker", "installSelectedApps", 71, "AppInstallWorker.kt")
        .v("No valid docBundles found for selected apps.")
      return
    }

    // All collected bundles go in a single call. The account name from getAccountName is sent
    // under "authAccount".
    val options = Bundle()
    options.putString("authAccount", accountName)
    val DOCUMENTS_TYPE_APPLICATION = 4
    options.putParcelableArray("documents", docBundles.toTypedArray())
    options.putInt("documents_type", DOCUMENTS_TYPE_APPLICATION)

    try {
      logger
        .c()
        .l("com/google/android/apps/restore/onboarding/personalization/AppInstallWorker", "installSelectedApps", 85, "AppInstallWorker.kt")
        .D("Calling PlaySetupService to install %d apps for %s", docBundles.size, accountName)
      // Any exception thrown by startRestore or by awaiting its future lands in the catch below,
      // which skips the clearing step.
      val deferred = playSetupClient.startRestore(options, PlaySetupServiceClient.retryPolicy)
      (deferred as ListenableFuture<*>).await()
      logger
        .c()
        .l("com/google/android/apps/restore/onboarding/personalization/AppInstallWorker", "installSelectedApps", 93, "AppInstallWorker.kt")
        .v("PlaySetupService call successful for recommended apps.")
    } catch (e: Exception) {
      // The failure is logged and not rethrown. Returning here keeps the selections stored for a
      // later attempt.
      logger
        .d()
        .k(e)
        .l("com/google/android/apps/restore/onboarding/personalization/AppInstallWorker", "installSelectedApps", 95, "AppInstallWorker.kt")
        .v("Failed to setup documents via PlaySetupService.")
      return
    }

    // Clear selected apps and categories
    selectionStore.updateData { PersonalizationSelections.getDefaultInstance() }
    logger
      .c()
      .l("com/google/android/apps/restore/onboarding/personalization/AppInstallWorker", "installSelectedApps", 100, "AppInstallWorker.kt")
      .v("Cleared selected apps and categories.")
  }

  companion object {
    /**
     * One logger is shared by all instances through the companion object.
     */
    private val logger = GoogleClassNameLogger.i("com/google/android/apps/restore/onboarding/personalization/AppInstallWorker")
  }
}
