/*
 * Decides during restore which consent pages may be shown, returning an eight-flag
 * AceEligibilityData. It waits for flag sync and then resolves the primary account, either through
 * the account client or through the consent token fetcher. If there is no account, or the dynamic
 * consent UI is off, all flags are false. Otherwise it records the account and device info on the
 * shared consent session, preloads the initial consent layout and may reset the session
 * afterwards. Seven flags follow the preload result; the last comes from isConsentEligible, which
 * checks device features and a cached per-account setting.
 */
package unnamed

import android.accounts.Account
import android.accounts.AccountManager
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import unnamed.ImmutableSet
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext

/**
 * Precalculation task that resolves the primary account and preloads the dynamic consent layout,
 * deciding which consent pages can be shown during restore.
 */
class Session(
    private val sessionTokens: ElementTypeKey,
    private val accountClient: AccountClient,
    private val consentStore: ConsentDataStore,
    val navState: NavEntryState,
    private val phenotypeSync: PhenotypeSyncHelper,
    private val session: ConsentSession,
    private val repositoryFactory: AppScope<ConsentTokenFetcher>,
    private val consentRepositoryFactory: AppScope<ConsentRepositoryImpl>,
    private val stateFactory: AppScope<AceConsentFlags>,
) : PrecalculationTask() {

  private val taskRequirement = AcePrecalculationTask.INSTANCE

  /** Opens the span that the Java frame of the traced calculation runs in. */
  @JvmField val tracer = SpanTracer()

  override val requirement: TaskRequirement get() = taskRequirement

  /**
   * withContext with an empty context keeps the caller's dispatcher and job, so the calculation
   * runs in whatever context the runner calls it from.
   */
  override suspend fun calculate(): Any =
      withContext(EmptyCoroutineContext) { runTaskInternal() }

    /**
     * Resolves the primary Google account on the device.
     *
     * If the account client knows no accounts yet, the Google accounts are synced first. The first
     * Google account on the device is only returned if the account client knows it too.
     *
     * @return The [Account] of the primary Google user, or null if none found.
     */
    suspend fun findPrimaryAccount(): Account? {
        val accounts: List<DeviceAccount> =
            accountClient.loadAccounts(AccountClient.DEFAULT_QUERY).await()
        // When the account client returns no accounts, a sync of google-type accounts is run and
        // awaited first, so the second load below can see them.
        if (accounts.isEmpty()) {
            val dataStore = consentStore
            val googles: ImmutableSet<String> = ImmutableSet.of("google")
            Checks.checkArgument(!googles.isEmpty())
            for (accountType in googles) {
                Checks.checkArgument(!accountType.isEmpty())
            }

            // The sync is submitted through the store's sequencer on its executor and registered
            // with trackFuture before it is awaited.
            val deferred = dataStore.sequencer.submitAsync(
                CallableWrapper.wrap(Callable { dataStore.syncAccounts(googles) }), dataStore.executor)

            dataStore.trackFuture(deferred)

            deferred.await()
        }

        val systemAccounts = AccountManager.get(appContext)
            .getAccountsByType("com.google")

        val primaryAccount: Account? = CollectionUtils2.firstOrNull(systemAccounts)

        // Only accept the device's account if the account client knows it as well.
        val knownAccounts: List<DeviceAccount> =
            accountClient.loadAccounts(AccountClient.DEFAULT_QUERY).await()
        val match = knownAccounts.firstOrNull { it.account.accountName == primaryAccount?.name }

        // The result is a new Account built from the matched name, so a device account that the
        // client does not list yields null.
        return if (match != null) Account(match.account.accountName, "com.google") else null
    }

    suspend fun runTaskInternal(): AceEligibilityData {
        LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/precalculation/AcePrecalculationTask", "runTaskInternal", 66, "AcePrecalculationTask.kt").log("Starting AcePrecalculationTask in restore")
        // Waits for the flag sync before stateFactory is read below, so the capability checks run
        // after it.
        phenotypeSync.awaitFlags()

        val capabilities: AceConsentFlags = stateFactory.get()
        // useConsentAccountManager picks the source. When it is off, findPrimaryAccount
        // cross-checks the account client; when it is on, the first device Google account is taken
        // on the fetcher's dispatcher without that check.
        val account: Account? =
            if (!capabilities.useConsentAccountManager()) {
                findPrimaryAccount()
            } else {
                val accountManager = repositoryFactory.get()
                withContext(accountManager.dispatcher) { accountManager.primaryAccount() }
            }

        if (account == null) {
            LOG.atWarning().withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/precalculation/AcePrecalculationTask", "runTaskInternal", 84, "AcePrecalculationTask.kt").v("No account found on the device: neither page can show.".let { it })
            // Without an account all eight flags are false, so no consent page shows.
            return AceEligibilityData(false, false, false, false, false, false, false, false)
        }
        LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/precalculation/AcePrecalculationTask", "runTaskInternal", 89, "AcePrecalculationTask.kt").log("Primary account resolved for precalculation (session UUID: %s)", session.sessionId)
        // The exclusive-pages flag is read here but only used after the layout preload has run.
        val exclusive: Boolean = capabilities.exclusivePagesFlag.get()
        if (!capabilities.isDynamicConsentUiEnabled()) {
            LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/precalculation/AcePrecalculationTask", "runTaskInternal", 101, "AcePrecalculationTask.kt").log("Dynamic consent UI flag is off: ACE will not show a screen.")
            return AceEligibilityData(false, false, false, false, false, false, false, false)
        }
        // The account name and device info are set on the shared session before the preload
        // starts.
        session.setAccountName(account.name)
        session.deviceInfo = BuildConfig.deviceInfo(appContext)
        LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/precalculation/AcePrecalculationTask", "runTaskInternal", 107, "AcePrecalculationTask.kt").log("Dynamic consent UI enabled: preloading layout via CPOP RPC...")
        val result: PreloadScreenResult = try {
            val preloader = consentRepositoryFactory.get()
            withContext(preloader.dispatcher as CoroutineContext, PreloadInitialScreenLayout(preloader, null) as suspend CoroutineScope.() -> PreloadScreenResult)
        } finally {
            // This runs in finally, so the session is reset even when the preload throws, unless
            // the session is retained or the consent account manager path is in use.
            if (!capabilities.retainsSession() && !capabilities.useConsentAccountManager()) {
                session.reset()
            }
        }
        LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/precalculation/AcePrecalculationTask", "runTaskInternal", 119, "AcePrecalculationTask.kt").log("Dynamic consent layout preloading result: %s", result)
        // eligible needs both SDK 37 or higher and any preload result other than IneligibleStatus;
        // for example, SDK 36 gives false whatever the preload returned.
        val eligible = Build.VERSION.SDK_INT >= 37 && result != IneligibleStatus.INSTANCE
        // With exclusive pages, the second page is only checked when ACE does not show.
        val showOtherPage: Boolean =
            if (exclusive) {
                // Example: when exclusive and eligible are both true, the result is false without
                // calling isConsentEligible. When exclusive is true and eligible is false, or when
                // pages are not exclusive, isConsentEligible decides.
                if (!eligible) isConsentEligible(account, capabilities) else false
            } else {
                isConsentEligible(account, capabilities)
            }
        // The first seven fields all carry eligible; only the last carries showOtherPage.
        return AceEligibilityData(eligible, eligible, eligible, eligible, eligible, eligible, eligible, showOtherPage)
    }

  /**
   * Returns whether the second consent page can show for [account]. Devices without the matching
   * Pixel experience features (and not desktops) always qualify.
   */
  suspend fun isConsentEligible(account: Account, deviceCapabilities: AceConsentFlags): Boolean {
      // Below SDK 37 the page always qualifies, before any feature or setting lookup.
      if (Build.VERSION.SDK_INT < 37) {
        return true
      }

      val pm: PackageManager = appContext.getPackageManager()

      val has2026BreakingChange: Boolean =
          pm.hasSystemFeature("com.google.android.feature.PIXEL_2026_EXPERIENCE") &&
                  !pm.hasSystemFeature("com.google.android.feature.PIXEL_2027_MIDYEAR_EXPERIENCE")

      val has2025MidyearBreakingChange: Boolean =
          pm.hasSystemFeature("com.google.android.feature.PIXEL_2025_EXPERIENCE") &&
                  !pm.hasSystemFeature("com.google.android.feature.PIXEL_2026_MIDYEAR_EXPERIENCE")

      val hasPixel2024or2025Features: Boolean =
          pm.hasSystemFeature("com.google.android.feature.PIXEL_2024_EXPERIENCE") ||
                  pm.hasSystemFeature("com.google.android.feature.PIXEL_2025_EXPERIENCE")

      val isDesktop = DeviceTypeUtil
          .getDeviceType(appContext) == DeviceType.DESKTOP

      // This returns true early only when the device is not a desktop, lacks the first
      // breaking-change feature pair, and each gated feature group is either absent or has its
      // flag off. For example, a device with only the 2024 experience feature and
      // pixelFeaturesFlag off returns true here.
      if (!has2026BreakingChange &&
          !isDesktop &&
          (!hasPixel2024or2025Features || !deviceCapabilities.pixelFeaturesFlag.get()) &&
          (!has2025MidyearBreakingChange || !deviceCapabilities.midyearFeaturesFlag.get())) {
          return true
      }

      val client = sessionTokens.clientFor(account)
      client.prepare()
      val details = client.cache
      val start = SystemClock.elapsedRealtime()

      // Reuse the in-memory cache unless it needs a refresh; the refresh is checked again under the lock.
      val fetch = if (!details.needsRefresh()) {
          ByteSearch.immediateResult(ElementTypeKeyCache.IN_MEMORY_CACHE)
      } else {
          // If another caller refreshed while this one waited for the lock, the second check sees
          // that and reuses the in-memory result instead of starting a second load.
          synchronized(details.lock) {
              if (!details.needsRefresh()) {
                  ByteSearch.immediateResult(ElementTypeKeyCache.IN_MEMORY_CACHE)
              } else {
                  details.refresh { details.load() }
              }
          }
      }

      // Once the fetch completes, its value is ignored and the setting is read from details
      // instead.
      val listener = { _: Any? -> details.isSettingOn() }
      // Latency is measured from start, which is taken before the cache check, so any refresh time
      // is included.
      val result = client.withLatencyLogging(
          FutureHelper.transform(fetch, listener, DefaultFallback.INSTANCE),
          3004,
          start,
          279
      )

      val fallback = { settingOn: Boolean -> settingOn }
      val combined = FutureHelper.transform(result, fallback, DefaultFallback.INSTANCE)

      // The value is inverted: a setting that is on makes the page ineligible, so true from
      // isSettingOn returns false.
      return !combined.await()
  }

  companion object {
    private val LOG: Logger6 = Logger6.create("com/google/android/apps/restore/onboarding/ace/precalculation/AcePrecalculationTask")
  }

}
