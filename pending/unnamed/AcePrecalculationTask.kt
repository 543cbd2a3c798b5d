/*
 * Prepares restore onboarding work ahead of time for the first Google account on the device.
 * runTaskInternal waits for accountLoader, refreshes accounts if none are known yet, and matches
 * the first AccountManager Google account against the googleAccountSync entries. It then decides
 * eligibility from device features and flags. With the dynamic flag on, it preloads the consent
 * layout under the account name set on preloaderFactory, may load a cache through metricsClient,
 * and packs the outcome into an eight-boolean ResultBundle.
 */
package unnamed

import android.accounts.Account
import android.accounts.AccountManager
import android.os.SystemClock
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.withContext

class AcePrecalculationTask(
    private val precalcFactory: FacsClientFactory,
    private val googleAccountSync: ModuleInstallCheck,
    private val readinessChecker: AccountEntryReader,
    val settings: ClientHolder,
    private val accountLoader: ApiClientHolder,
    private val preloaderFactory: ConsentParams,
    private val accountNameHolder: OnDemandValue<ConsentLayoutPreloader>,
    private val cacheProvider: OnDemandValue<AcePrecalculationFlags>,
) : ClearTaskBase() {
    private val priority = KeyRetrievalPriority.DEFAULT

    /**
     * Runs the whole task through MathUtil.runSuspend with an empty coroutine context.
     */
    override suspend fun runTask(): ResultBundle = MathUtil.runSuspend(EmptyCoroutineContext) { runTaskInternal() }

    override fun priority(): TaskPriority = priority

    public suspend fun runTaskInternal(): ResultBundle {
        LOG.c().u("Starting AcePrecalculationTask in restore")
        // Flags and account data are read only after accountLoader reports ready.
        accountLoader.awaitReady()
        val flags = cacheProvider.a()
        val list = googleAccountSync.getAccounts(ModuleInstallCheck.DEFAULT).await()
        // When no accounts are known, a refresh of google-type accounts is submitted on the
        // readiness checker's sequencer and awaited, so the second getAccounts call below can see
        // the refreshed list.
        if (list.isEmpty()) {
            // Every requested account type has to be a non-empty string.
            val accountTypes = oya("google")
            onl.k(!accountTypes.isEmpty())
            for (accountType in accountTypes) {
                onl.k(!accountType.isEmpty())
            }
            val future =
                readinessChecker.sequencer.submitAsync(
                    oli.b { readinessChecker.refreshAccounts(accountTypes) },
                    readinessChecker.executor,
                )
            readinessChecker.track(future)
            future.await()
        }
        val accountsByType = AccountManager.get(this.context()).getAccountsByType("com.google")
        val account = accountsByType.firstOrNull()
        val entries = googleAccountSync.getAccounts(ModuleInstallCheck.DEFAULT).await()
        // Only the first com.google account from AccountManager is considered, and it must also
        // appear among the entries by name; otherwise the task returns all false.
        val entry = entries.firstOrNull { it.details.accountName == account?.name }
        val optionalAccount = entry?.let { Account(it.details.accountName, "com.google") }
        if (optionalAccount == null) {
            LOG.e().u("No account found on the device.")
            return ResultBundle(false, false, false, false, false, false, false, false)
        }
        val pm = this.context().packageManager
        val hasPixel4 =
            pm.hasSystemFeature("com.google.android.feature.PIXEL_2026_EXPERIENCE") &&
                !pm.hasSystemFeature("com.google.android.feature.PIXEL_2027_MIDYEAR_EXPERIENCE")
        val hasPixel3 =
            pm.hasSystemFeature("com.google.android.feature.PIXEL_2024_EXPERIENCE") ||
                pm.hasSystemFeature("com.google.android.feature.PIXEL_2025_EXPERIENCE")
        val deviceType = DeviceTypeChecker.getDeviceType(this.context())
        val isDesktop = deviceType == DeviceType.DESKTOP

        // Example: a device with the 2026 feature but without the 2027 midyear one is enabled
        // whatever the flags say. A device with only the 2024 feature also needs pixelDeviceFlag.
        // A desktop is always enabled here.
        val isEnabled = hasPixel4 || isDesktop || (hasPixel3 && flags.pixelDeviceFlag.a())
        if (!flags.isDynamicFlagOn()) {
            LOG.c().u("Dynamic flag is off")
            // With the dynamic flag off, only the second slot carries isEnabled and every other
            // slot is false.
            return ResultBundle(false, isEnabled, false, false, false, false, false, false)
        }
        // The account name is set before the preload and cleared in finally unless keepAccountName
        // is on, so a failing preload does not leave it behind when that flag is off.
        preloaderFactory.accountName = optionalAccount.name
        LOG
            .c()
            .u(
                "Dynamic consent UI enabled: preloading layout via CPOP RPC...",
            )
        val result =
            try {
                val preloader = accountNameHolder.a()
                withContext(preloader.dispatcher) { preloader.preloadLayout() }
            } finally {
                if (!flags.keepAccountName()) {
                    preloaderFactory.accountName = null
                }
            }
        LOG.c().x("Dynamic consent layout preloading result: %s", result)
        // success is false only when the preload returned PreloadAbsent.
        val success = result != PreloadAbsent

        val metricsClient = precalcFactory.create(optionalAccount)

        val isEvergreenEnabled = flags.evergreenFlag.a()
        val lastFlag =
            if (isEvergreenEnabled) {
                metricsClient.prepare()
                val cache = metricsClient.cache
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // Checked again under the lock before loading.
                val cacheFuture =
                    if (!cache.needsLoad()) {
                        pdk.M(pys.IN_MEMORY_CACHE)
                    } else {
                        // Starting the load while holding cache.lock means only one caller begins
                        // a fetch; a caller that finds the cache already loaded gets an
                        // IN_MEMORY_CACHE future instead.
                        synchronized(cache.lock) {
                            if (!cache.needsLoad()) {
                                pdk.M(pys.IN_MEMORY_CACHE)
                            } else {
                                cache.load { cache.fetch() }
                            }
                        }
                    }
                // The cache outcome is mapped by toResult and passed through logLatency with the
                // start time taken above. onResult then turns it into the Boolean awaited here.
                val fetched =
                    onl.aB(
                        metricsClient.logLatency(
                            onl.aB(cacheFuture, { cache.toResult(it) }, pnb.INSTANCE),
                            3004,
                            elapsedRealtime,
                            279,
                        ),
                        { metricsClient.onResult(it, elapsedRealtime) },
                        pnb.INSTANCE,
                    ).await()
                // Example: isEnabled true and fetched true give false; if either is false the
                // result is true.
                !(isEnabled && fetched)
            } else {
                // Without the evergreen flag the last slot is simply the inverse of the preload
                // outcome.
                !success
            }

        // The first seven slots all repeat the preload outcome.
        return ResultBundle(
            success,
            success,
            success,
            success,
            success,
            success,
            success,
            lastFlag,
        )
    }

    companion object {
        private val LOG = ClassNameLogger.i("com/google/android/apps/restore/onboarding/ace/precalculation/AcePrecalculationTask")
    }
}
