/*
 * Decides where an opt-in gateway request goes: to an opt-in screen intent, or to a failure that
 * skips that screen. getRedirectIntent first skips when there are no flavors or when an early-exit
 * flag matches the setup state. Outside setup it answers at once through resultForCaller. Inside
 * setup it runs getSuwGatewayDestination as a future in the dependencies' scope. Both paths allow
 * only a calling package that exactly matches a fixed name, and only they build the opt-in intent
 * from the stored arguments. onError maps failures onto the same results.
 */
package unnamed

import kotlinx.coroutines.guava.future
import android.accounts.Account
import android.content.Intent

/**
 * inSuw picks the path: true sends requests through the coroutine-based setup check, false through
 * the immediate caller check.
 */
class GeneralOptInGatewayHandler(
  private val dependencies: GeneralOptInGatewayHandler2, private val optInArguments: OptInArguments,
  private val inSuw: Boolean,
  // Information about the caller of the gateway
  private val callingInfo: ContentGateway
): Redirector {

  /**
   * Returns an [Intent] for the opt-in flow.
   *
   * @param account The selected [Account], or null.
   */
  private fun createIntent(account: Account?): Intent {
    GeneralOptInGatewayHandler2.logger.c().withInjectedLogSite(
      "com/google/android/apps/restore/backup/optin/general/GeneralOptInGatewayHandler\$getRedirector\$<anonymous>",
      "createIntent",
      305,
      "GeneralOptInGatewayHandler.kt"
    ).log("Opt in arguments: %s", optInArguments)
    return RestoreSetupUtils.createNavRootIntent(dependencies.restoreContext, account, optInArguments)
  }

  /**
   * Returns the [Redirector] [RedirectResult] for the calling package.
   *
   * The calling package has to be Google Play services as a safety check.
   *
   * @param account The selected [Account], or null.
   */
  private fun resultForCaller(account: Account?): RedirectResult {
    // The comparison is exact string equality, so any other package, including a null delegate,
    // gets the failure result.
    if (callingInfo.delegate == "com.google.android.gms") {
      return RedirectResult.success(createIntent(account))
    }

    logPackageNotVerified()

    // Failures here carry an empty Intent rather than null.
    return RedirectResult.failureWithIntent(null, Intent())
  }

  private fun logPackageNotVerified() {
    GeneralOptInGatewayHandler2.logger.d().withInjectedLogSite(
      "com/google/android/apps/restore/backup/optin/general/GeneralOptInGatewayHandler\$getRedirector\$<anonymous>",
      "logPackageNotVerified",
      310,
      "GeneralOptInGatewayHandler.kt"
    ).log("Opt-in calling package (%s) is not verified.", callingInfo.delegate)
  }

  override fun getRequiredModules(): Optional2<GatewayRequirements> {
    val builder = GatewayRequirements.builder()
    builder.setRequiredModules(
      setOf(
        OptInModule::class.java,
        EnablementController::class.java,
      )
    )
    return Optional2.h(builder.build())
  }

  override fun onStart(): Unit {
    // Do nothing
  }

  override fun onStop(): Unit {
    // Do nothing
  }

  /**
   * Each exit returns a future; only the setup path does real asynchronous work, and every other
   * result is wrapped as already complete.
   */
  override fun getRedirectIntent(request: BackupStateReporter): ListenableFuture<RedirectResult> {
    GeneralOptInGatewayHandler2.logger.c().withInjectedLogSite(
      "com/google/android/apps/restore/backup/optin/general/GeneralOptInGatewayHandler\$getRedirector\$<anonymous>",
      "getRedirectIntent",
      200,
      "GeneralOptInGatewayHandler.kt"
    ).log(
    "getRedirectIntent: skipBackupOptInWhenNoFlavors=%s, flavors=%s",
      dependencies.enableFlagG,
      EnumListAdapter<OptInFlavorType>(optInArguments.flavors, OptInArguments.flavorsConverter)
    )

    // The flag only matters with an empty flavor list; with the flag on and no flavors, the screen
    // is skipped even for a verified caller.
    if (dependencies.enableFlagG &&
      EnumListAdapter<OptInFlavorType>(optInArguments.flavors, OptInArguments.flavorsConverter).isEmpty()) {
      GeneralOptInGatewayHandler2.logger.e().withInjectedLogSite(
      "com/google/android/apps/restore/backup/optin/general/GeneralOptInGatewayHandler\$getRedirector\$<anonymous>",
      "getRedirectIntent",
      208,
      "GeneralOptInGatewayHandler.kt"
).log("Skipping backup opt-in screen because there are no flavors to display.")
      return ResultFutures.immediate(RedirectResult.failureWithIntent(null, Intent()))
    }

    // Because && binds tighter than ||, this is three separate cases: media flag while in setup,
    // photos flag in a false setup flow, or the extra flag when neither in setup nor in a false
    // setup flow.
    if (dependencies.enableOsMedia && inSuw
        || dependencies.enablePhotos && RestoreSetupUtils.isFalseSuwFlow(callingInfo)
        || dependencies.enableExtra
        && !inSuw
        && !RestoreSetupUtils.isFalseSuwFlow(callingInfo)) {
      GeneralOptInGatewayHandler2.logger.c().withInjectedLogSite(
      "com/google/android/apps/restore/backup/optin/general/GeneralOptInGatewayHandler\$getRedirector\$<anonymous>",
      "getRedirectIntent",
      217,
      "GeneralOptInGatewayHandler.kt").log("Skipping backup opt-in screen due to early-exit flag.")
      return ResultFutures.immediate(RedirectResult.failureWithIntent(null, Intent()))
    }

    // A failure thrown inside the future is handled by onError.
    return if (inSuw) {
      dependencies.scope.future {
        getSuwGatewayDestination(request.account as Account?)
      }
    } else
      ResultFutures.immediate(resultForCaller(request.account as Account?))
  }

  override fun onError(e: Throwable): RedirectResult {
    // The event is logged for every error before any branch.
    dependencies.dialogLauncher.logEvent(211163)
    // In setup every error becomes a failure, whatever its type.
    if (inSuw) {
      (GeneralOptInGatewayHandler2.logger.d().withCause(e).withInjectedLogSite(
      "com/google/android/apps/restore/backup/optin/general/GeneralOptInGatewayHandler\$getRedirector\$<anonymous>",
      "onError",
      233,
      "GeneralOptInGatewayHandler.kt"
).log("Couldn't select account in SUW."))
      return RedirectResult.failureWithIntent(null, Intent())
    }
    // A missing account outside setup still goes through the caller check, giving an intent with a
    // null account; any other error fails without an intent.
    return if (e is AccountNotSelectedException) {
      resultForCaller(null)
    } else RedirectResult.failure(null)
  }

  /**
   * Returns the destination of the gateway in SUW.
   *
   * The opt-in page is skipped if [BackupConsentManager.isConsentConfirmed] is true.
   *
   * @param account The [Account] selected in SUW, or null.
   */
  suspend fun getSuwGatewayDestination(account: Account?): RedirectResult {
    // The setup path does not go through resultForCaller, so it repeats the package check itself.
    if (callingInfo.delegate != "com.google.android.gms") {
      logPackageNotVerified()
      return RedirectResult.failureWithIntent(null, Intent())
    }

    // The setup flow requires an account, unlike the non-setup path, which accepts null.
    if (account == null) {
      GeneralOptInGatewayHandler2.logger.d().withInjectedLogSite(
      "com/google/android/apps/restore/backup/optin/general/GeneralOptInGatewayHandler\$getRedirector\$<anonymous>",
      "getSuwGatewayDestination",
      284,
      "GeneralOptInGatewayHandler.kt").log("Account missing in SUW flow.")
      return RedirectResult.failureWithIntent(null, Intent())
    }

    val backupConsentConfirmed = runCatching {
      dependencies.backupConsent.isConsentConfirmed()
    }.getOrDefault(true) // errors are treated as an already confirmed choice
    // A confirmed choice ends with the same failure as a refusal, so the caller simply skips the
    // screen.
    if (backupConsentConfirmed) {
      (GeneralOptInGatewayHandler2.logger.c().withInjectedLogSite(
      "com/google/android/apps/restore/backup/optin/general/GeneralOptInGatewayHandler\$getRedirector\$<anonymous>",
      "getSuwGatewayDestination",
      292,
      "GeneralOptInGatewayHandler.kt"
).log("Backup opt-in choice already confirmed."))
      // no need to do anything, the choice is already saved
      return RedirectResult.failureWithIntent(null, Intent())
    }
    val intent = createIntent(account)
    // Extras from the caller's intent are copied onto the new intent; the cast requires the caller
    // info to hold an Intent.
    IntentForwarder.forwardExtras(callingInfo.store as Intent, intent)
    return RedirectResult.success(intent)
  }

}
