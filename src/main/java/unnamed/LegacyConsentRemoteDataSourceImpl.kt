/*
 * Fetches, caches and records consent screens for one device account over an authenticated stub.
 * The chosen account name, session ID, stage and product surface are shared through
 * ConsentSession. Each RPC method first gets a stub through getAuthenticatedStub and
 * getTargetAccount; when preload consent is supported, that path runs validatePreloadCache, so
 * cached data from another surface or account is dropped and the session ID is renewed.
 * preloadInitialScreenLayout fills preloadCache, getInitialConsentResult serves from it or calls
 * the service and may mint a token, and recordDecision sends the user's choices and then forces a
 * FACS cache refresh. Every RPC goes through runRpcWithLogging, which records latency and status.
 */
package unnamed

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.os.SystemClock
import com.google.common.flogger.GoogleLogger
import io.grpc.Status
import java.util.concurrent.CancellationException
import kotlinx.coroutines.guava.await

/**
 * Keeps no mutable state of its own: the account name and session ID are read from and written to
 * session, and cached screens live in preloadCache, which is a public field.
 */
class LegacyConsentRemoteDataSourceImpl(
  private val context: Context,
  private val channel: CpopStub,
  private val session: ConsentSession,
  private val accountProvider: AccountClient,
  private val accountIdResolver: AccountIdResolver,
  @JvmField val preloadCache: ConsentPreloadCache,
  private val facsCache: ElementTypeKey,
  private val featureFlags: DeviceCapabilities,
  private val metrics: MetricsEventWriter,
  private val clock: CollectionUtils,
  private val understanderSettings: UnderstanderController,
) {
  /** Resolves the primary Google Account for this device. */
  private fun getPrimaryAccountName(): String? {
    val accountManager = AccountManager.get(context)
    // Takes the first account AccountManager returns for the com.google type, or null when the
    // device has none, so callers must handle a missing primary account.
    val primaryAccounts = accountManager.getAccountsByType("com.google")
    val primaryAccount = primaryAccounts.firstOrNull()
    return primaryAccount?.name
  }

  /** Retrieves the target account, preferring the explicitly provided account if available. */
  suspend fun getTargetAccount(): DeviceAccount? {
    // With preload consent unsupported, the legacy name lookup is used and the preload cache is
    // never checked.
    if (!featureFlags.supportsPreloadConsent()) {
      return getLegacyTargetAccount()
    }

    // Must run before session.accountName is read, because a mismatch can clear the cache, renew
    // the session ID and overwrite the stored account name.
    validatePreloadCache()
    // An empty stored name counts as absent; the primary account is then used and written back to
    // session, so later calls and validatePreloadCache see the same choice.
    var targetAccountName = session.accountName?.takeIf { it.isNotEmpty() }
    if (targetAccountName == null) {
      val primaryAccountName = getPrimaryAccountName()
      if (!primaryAccountName.isNullOrEmpty()) {
        logger
          .c()
          .withInjectedLogSite(TAG, "resolveAndPersistPrimaryAccount", 123, FILE_NAME)
          .log("Setting targetAccountName to primaryAccount")
        targetAccountName = primaryAccountName
        session.setAccountName(primaryAccountName)
      }
    }

    val hasTargetAccountName = !targetAccountName.isNullOrEmpty()
    logger
      .c()
      .withInjectedLogSite(TAG, "getTargetAccount", 86, FILE_NAME)
      .log("Target account name present: %b", hasTargetAccountName)

    if (targetAccountName.isNullOrEmpty()) {
      return null
    }

    // A failed lookup is logged and treated like a missing ID, so the method returns null rather
    // than throwing.
    val accountId =
      try {
        accountIdResolver.getAccountId(targetAccountName).await()
      } catch (e: Exception) {
        logger
          .e()
          .withCause(e)
          .withInjectedLogSite(TAG, "getTargetAccount", 95, FILE_NAME)
          .log("Failed to resolve AccountId for target account")
        null
      } ?: return null

    // Matching is by resolved ID, not by name; when no loaded account has that ID, the miss is
    // logged and null is returned.
    val accounts = accountProvider.loadAccounts(AccountClient.DEFAULT_QUERY).await()
    val targetEntry = accounts.firstOrNull { it.id == accountId }

    if (targetEntry == null) {
      logger
        .e()
        .withInjectedLogSite(TAG, "getTargetAccount", 104, FILE_NAME)
        .log(
          "Target account (id: %s) was not found in TikTok accounts list (size: %s)",
          accountId,
          accounts.size,
        )
    }
    return targetEntry
  }

  suspend fun getLegacyTargetAccount(): DeviceAccount? {
    val targetName = session.accountName
    val hasTarget = !targetName.isNullOrEmpty()
    logger
      .c()
      .withInjectedLogSite(TAG, "getLegacyTargetAccount", 164, FILE_NAME)
      .log("Legacy targetAccountName present: %b", hasTarget)

    // No ID resolution here: an exact name match wins, otherwise the first loaded account is used,
    // so null comes back only when no accounts load. Example: stored name b with accounts [a, b]
    // gives b, while stored name c gives a.
    val accounts = accountProvider.loadAccounts(AccountClient.DEFAULT_QUERY).await()
    return if (hasTarget) accounts.find { it.name == targetName } ?: accounts.firstOrNull() else accounts.firstOrNull()
  }

  suspend fun getAuthenticatedStub(): CpopStub? {
    val target = getTargetAccount() ?: return null
    val targetId = target.id
    // Refreshes the entry point keyed by the target ID before the stub is built.
    ViewTreeHelper.getEntryPoint(context, Refreshable2::class.java, targetId).refresh()
    // A new verification token is created on every call, so each RPC method gets its own.
    val verificationToken = VerificationToken.create()
    // The elvis covers both a thrown lookup and a null result, falling back to the target's own
    // name for the opaque token.
    val androidAccountName =
      try {
        accountIdResolver.getAccountName(targetId).await()
      } catch (e: Exception) {
        logger
          .e()
          .withCause(e)
          .withInjectedLogSite(TAG, "getAuthenticatedStub", 189, FILE_NAME)
          .log("Failed to get account name from GcoreAccountName")
        null
      } ?: target.name

    logger
      .c()
      .withInjectedLogSite(TAG, "getAuthenticatedStub", 195, FILE_NAME)
      .log("Creating authenticated CPOP stub (session UUID: %s)", session.sessionId)
    return channel.withOption(VerificationToken.KEY, verificationToken).withOption(OpaqueToken.KEY, OpaqueToken(androidAccountName))
  }

  fun validatePreloadCache() {
    if (!featureFlags.supportsPreloadConsent()) {
      return
    }
    // Nothing to validate when no data is cached.
    val cachedData = preloadCache.preloadedData ?: return
    // Cached data is kept only for the restore surface; any other surface drops it and gets a new
    // session ID.
    if (session.productSurface != RESTORE_SURFACE) {
      logger
        .c()
        .withInjectedLogSite(TAG, "validatePreloadCache", 134, FILE_NAME)
        .log("Clearing preload cache and renewing session due to non-restore surface")
      preloadCache.clear()
      session.regenerateSessionId()
    } else {
      val primaryAccountName = getPrimaryAccountName()
      // The cache's own account name is preferred, with the session's name as a fallback.
      val cachedAccountName = cachedData.accountName ?: session.accountName
      val hasCachedAccount = !cachedAccountName.isNullOrEmpty()

      if (hasCachedAccount && (primaryAccountName.isNullOrEmpty() || !cachedAccountName.equals(primaryAccountName, ignoreCase = true))) {
        logger
          .c()
          .withInjectedLogSite(TAG, "validatePreloadCache", 151, FILE_NAME)
          .log("Clearing preload cache and renewing session UUID due to account mismatch")
        preloadCache.clear()
        session.regenerateSessionId()
        session.setAccountName(primaryAccountName)
      } else if (session.accountName.isNullOrEmpty() && !primaryAccountName.isNullOrEmpty()) {
        session.setAccountName(primaryAccountName)
      }
    }
  }

  suspend fun preloadInitialScreenLayout(): PreloadScreenResult {
    // Without a resolvable account, preloading fails at once and no RPC is made.
    val stub = getAuthenticatedStub() ?: return PreloadFailedResult.INSTANCE
    val request =
      MigrationDataUtil.buildShortClientInfo(
        session.sessionId,
        ComparatorUtils.getLocale(context),
        session.stage,
        session.productSurface,
      )
    logger
      .c()
      .withInjectedLogSite(TAG, "preloadInitialScreenLayout", 279, FILE_NAME)
      .log("CPOP request: preloadInitialScreenLayout(): %s", request)

    val response = runRpcWithLogging(ConsentRpcMethod.PRELOAD_INITIAL_SCREEN_LAYOUT) { stub.getInitialConsentScreen(request) }
    // A missing response body is replaced by the default instance, so the checks below see it as
    // having no layout.
    val response3 = response.response ?: ConsentScreenResponse.getDefaultInstance()
    // The last logged flag is true only when a layout exists and bit 0 of its presenceBits is set.
    logger
      .c()
      .withInjectedLogSite(TAG, "preloadInitialScreenLayout", 286, FILE_NAME)
      .log(
        "CPOP response: preloadInitialScreenLayout(): " + "hasConsentScreen=%b, hasConsentEligibility=%b, eligibilityStatus=%s, " +
          "hasVerificationToken=%b, hasOpaqueToken=%b",
        response3.hasConsentScreenLayout(),
        response3.hasConsentEligibilityInfo(),
        ConsentState2.fromNumber(response3.getConsentEligibilityInfo().score) ?: ConsentState2.ELIGIBILITY_UNKNOWN,
        response3.hasVerificationTokenDetails(),
        response3.hasConsentScreenLayout() && response3.getConsentScreenLayout().presenceBits and 1 == 1,
      )

    // A response carrying a layout is stored in preloadCache and reported as success.
    if (response3.hasConsentScreenLayout()) {
      preloadCache.storePreloadedScreen(response3)
      return PreloadSuccessResult.INSTANCE
    }

    // An already-consented user also counts as success, but only with preload consent supported
    // and the understander not enabled for the assistant; unknown eligibility scores map to
    // ELIGIBILITY_UNKNOWN and fall through to not ready.
    if (
      featureFlags.supportsPreloadConsent() &&
        (ConsentState2.fromNumber(response3.getConsentEligibilityInfo().score)
          ?: ConsentState2.ELIGIBILITY_UNKNOWN) == ConsentState2.ELIGIBILITY_ALREADY_CONSENTED &&
        !understanderSettings.isUnderstanderEnabledForAssistant()
    ) {
      logger
        .c()
        .withInjectedLogSite(TAG, "preloadInitialScreenLayout", 310, FILE_NAME)
        .log("User is already consented in Footprints, but understander is not enabled locally; returning PreloadResult.Success")
      return PreloadSuccessResult.INSTANCE
    }

    return PreloadNotReadyResult.INSTANCE
  }

  suspend fun getInitialConsentResult(): ConsentScreenSuccess {
    // Runs before the cache read, so a layout cached for another surface or account is not
    // returned.
    validatePreloadCache()

    val cachedData = preloadCache.preloadedData
    // Cached data without a layout is ignored, and the service is asked instead.
    val validCachedLayout =
      cachedData
        ?.consentScreenInfo
        ?.takeIf { it.hasConsentScreenLayout() }
        ?.consentScreenLayout

    if (validCachedLayout != null) {
      logger
        .c()
        .withInjectedLogSite(TAG, "getInitialConsentResult", 215, FILE_NAME)
        .log("Returning preloaded initial consent screen layout without token.")
      // The cached layout is returned as is; no consent token is minted for it.
      return ScreenStatus(validCachedLayout)
    }

    // No resolvable account gives the ineligible-or-error status.
    val stub = getAuthenticatedStub() ?: return IneligibleOrErrorStatus.INSTANCE
    val request =
      MigrationDataUtil.buildShortClientInfo(
        session.sessionId,
        ComparatorUtils.getLocale(context),
        session.stage,
        session.productSurface,
      )
    logger
      .c()
      .withInjectedLogSite(TAG, "getInitialConsentResult", 230, FILE_NAME)
      .log("CPOP request: getInitialConsentResult(): %s", request)

    val response = runRpcWithLogging(ConsentRpcMethod.GET_INITIAL_CONSENT_SCREEN) { stub.getInitialConsentScreen(request) }
    val consentResponse = response.response ?: ConsentScreenResponse.getDefaultInstance()
    logger
      .c()
      .withInjectedLogSite(TAG, "getInitialConsentResult", 237, FILE_NAME)
      .log(
        "CPOP response: getInitialConsentResult(): " + "hasConsentScreen=%b, hasConsentEligibility=%b, eligibilityStatus=%s, " +
          "hasVerificationToken=%b, hasOpaqueToken=%b",
        consentResponse.hasConsentScreenLayout(),
        consentResponse.hasConsentEligibilityInfo(),
        ConsentState2.fromNumber(consentResponse.consentEligibilityInfo.score) ?: ConsentState2.ELIGIBILITY_UNKNOWN,
        consentResponse.hasVerificationTokenDetails(),
        consentResponse.hasConsentScreenLayout() && consentResponse.consentScreenLayout.presenceBits and 1 == 1,
      )

    // Order matters: a layout wins over eligibility, and a layout with verification details
    // triggers a second RPC to mint a token. Only when no layout exists does an already-consented
    // score give AlreadyConsentedStatus; anything else is ineligible or error.
    return when {
      consentResponse.hasConsentScreenLayout() -> {
        val consentScreen = consentResponse.consentScreenLayout
        if (consentResponse.hasVerificationTokenDetails()) {
          ScreenStatus(mintConsentToken(consentScreen, consentResponse.verificationTokenDetails))
        } else {
          ScreenStatus(consentScreen)
        }
      }

      (ConsentState2.fromNumber(consentResponse.consentEligibilityInfo.score)
        ?: ConsentState2.ELIGIBILITY_UNKNOWN) == ConsentState2.ELIGIBILITY_ALREADY_CONSENTED ->
        AlreadyConsentedStatus.INSTANCE

      else -> IneligibleOrErrorStatus.INSTANCE
    }
  }

  suspend fun mintConsentToken(
    consentContext: RootMessage,
    details: ConsentEligibilityDetails,
  ): RootMessage {
    // Without a stub the layout comes back unchanged and without a token. This call resolves the
    // account again and builds a new stub with a new verification token.
    val stub = getAuthenticatedStub() ?: return consentContext
    val request =
      MigrationDataUtil.buildClientInfo(
        session.sessionId,
        ComparatorUtils.getLocale(context),
        details,
        session.stage,
        session.productSurface,
      )
    logger
      .c()
      .withInjectedLogSite(TAG, "mintConsentToken", 355, FILE_NAME)
      .log("CPOP request: mintConsentToken(): %s", request)

    val response = runRpcWithLogging(ConsentRpcMethod.GET_CONSENT_TOKEN) { stub.getConsentToken(request) }
    logger
      .c()
      .withInjectedLogSite(TAG, "mintConsentToken", 362, FILE_NAME)
      .log("CPOP response: mintConsentToken() GetConsentToken response: %s", response)

    // The input message is copied into a builder and only the consent token is set, so the rest of
    // the layout is kept.
    val merged = consentContext.toBuilder()
    ConsentProtoDsl.setConsentToken(response.consentToken, merged)
    return ConsentProtoDsl.buildLayout(merged)
  }

  suspend fun recordDecision(
    consentContext: RootMessage,
    action: StatusMessage,
    checkboxStatusMap: Map<InnerMessage, Boolean>,
  ): ConsentRepositoryResult {
    val stub = getAuthenticatedStub() ?: return ErrorWithMessage("No account found")
    // A screen without meta falls back to the default instance; an empty token stops the call
    // before any RPC is made.
    val token = consentContext.meta ?: MetaMessage.defaultInstance
    if (token.token.isEmpty()) {
      return ErrorWithMessage("No valid consent token available on active screen")
    }

    // When the action's status equals ACTION_COMPLETED and checkboxes exist, one message per
    // checkbox replaces the action itself. Example: {k1 to true, k2 to false} sends two messages,
    // k1 with MESSAGE_SET and k2 with MESSAGE_NOT_SET. Otherwise only the action is sent.
    val fieldValues =
      if (ProductSurfaces.statusOf(action.code) == ACTION_COMPLETED && checkboxStatusMap.isNotEmpty()) {
        checkboxStatusMap.map { (fieldKey, isChecked) ->
          val statusMessage = StatusMessage.defaultInstance.newBuilder()
          ConsentProtoDsl.setFieldKey(fieldKey, statusMessage)
          ConsentProtoDsl.setCheckboxState(if (isChecked) MESSAGE_SET else MESSAGE_NOT_SET, statusMessage)
          ConsentProtoDsl.buildStatusMessage(statusMessage)
        }
      } else {
        listOf(action)
      }

    val request =
      MigrationDataUtil.buildClientInfoWithList(
        session.sessionId,
        ComparatorUtils.getLocale(context),
        token,
        fieldValues,
        session.stage,
        session.productSurface,
      )
    logger
      .c()
      .withInjectedLogSite(TAG, "recordDecision", 411, FILE_NAME)
      .log("CPOP request: recordDecision(): %s", request)

    // An RPC failure propagates from here, so the FACS refresh below runs only after a successful
    // call.
    val response = runRpcWithLogging(ConsentRpcMethod.RECORD_DECISION) { stub.recordDecision(request) }
    logger
      .c()
      .withInjectedLogSite(TAG, "recordDecision", 416, FILE_NAME)
      .log("CPOP response: recordDecision(): %s", response)

    // Runs before the result is chosen and logs its own failures instead of throwing them, so a
    // refresh error does not change what the caller receives.
    refreshFacsCache()

    // A next screen needs both eligibility info and a screen on it; otherwise the flow is
    // complete.
    if (response.hasEligibilityInfo() && response.eligibilityInfo.hasScreen()) {
      val nextScreen = response.eligibilityInfo.screen
      logger
        .c()
        .withInjectedLogSite(TAG, "recordDecision", 425, FILE_NAME)
        .log("Returning next screen: %s", ScreenId.fromCode(nextScreen.record.flags) ?: ScreenId.SCREEN_UNKNOWN)
      return NextScreen(nextScreen)
    }

    logger
      .c()
      .withInjectedLogSite(TAG, "recordDecision", 428, FILE_NAME)
      .log("Returning flow complete")
    return FlowComplete.INSTANCE
  }

  /** Forces a refresh of the FACS cache after CPOP RecordDecision. */
  suspend fun refreshFacsCache() {
    try {
      // Resolves the account again, which may itself run validatePreloadCache.
      val target = getTargetAccount() ?: return
      val androidAccount =
        try {
          // If the Android account cannot be resolved, one is built from the target's name and the
          // com.google type.
          accountIdResolver.getAndroidAccount(target.id).await()
        } catch (e: Exception) {
          logger
            .e()
            .withCause(e)
            .withInjectedLogSite(TAG, "refreshFacsCache", 441, FILE_NAME)
            .log("Failed to get Android account from GcoreAccountName")
          Account(target.name, "com.google")
        }
      val accountKey = facsCache.clientFor(androidAccount)
      logger
        .c()
        .withInjectedLogSite(TAG, "refreshFacsCache", 445, FILE_NAME)
        .log("Forcing FACS cache refresh for account")
      // Waits for the refresh to finish; any failure in the whole sequence is logged by the outer
      // catch and not rethrown.
      accountKey.forceRefresh().await()
      logger
        .c()
        .withInjectedLogSite(TAG, "refreshFacsCache", 447, FILE_NAME)
        .log("FACS cache forceRefresh completed successfully")
    } catch (e: Exception) {
      logger
        .e()
        .withCause(e)
        .withInjectedLogSite(TAG, "refreshFacsCache", 449, FILE_NAME)
        .log("Failed to force refresh FACS cache after CPOP decision")
    }
  }

  /** Runs an RPC, recording its latency and status; cancellations are rethrown without logging. */
  private inline fun <T> runRpcWithLogging(
      methodName: ConsentRpcMethod,
      rpc: () -> T,
  ): T {
    // Being inline, the lambda runs in the caller's coroutine and may call suspend stubs. Latency
    // comes from elapsedRealtime; for example, a start of 1000 and an end of 1250 give 250 ms.
    val startTime = SystemClock.elapsedRealtime()
    // runCatching captures any Throwable, so metrics can be written before getOrThrow rethrows it.
    val result = runCatching { rpc() }
    val latency = SystemClock.elapsedRealtime() - startTime
    if (result.isSuccess) {
      metrics.logRpcResult(methodName, Status.OK, latency)
    }
    val e = result.exceptionOrNull()
    if (e != null) {
      // Coroutine cancellation skips both logging and metrics.
      if (e is CancellationException) {
        throw e
      }
      val status = Status.fromThrowable(e)
      // A gRPC CANCELLED status is likewise neither logged nor recorded; every other failure is
      // logged and recorded with its status and latency.
      if (status.code != Status.Code.CANCELLED) {
        logger
          .e()
          .withCause(e)
          .withInjectedLogSite(TAG, "runRpcWithLogging\$<anonymous>", 473, FILE_NAME)
          .log("CPOP RPC %s failed with status: %s (latency: %d ms)", methodName, status, latency)
        metrics.logRpcResult(methodName, status, latency)
      }
    }
    // Returns the value on success or rethrows the captured exception unchanged.
    return result.getOrThrow()
  }

  companion object {
    /**
     * Names the logger and is passed, with FILE_NAME, to each withInjectedLogSite call.
     */
    private const val TAG = "com/google/android/apps/restore/onboarding/ace/grpc/LegacyConsentRemoteDataSourceImpl"

    private const val FILE_NAME = "LegacyConsentRemoteDataSourceImpl.kt"

    @JvmField val logger: GoogleLogger = GoogleLogger.forInjectedClassName(TAG)

    /** Product surface value of the restore flow. */
    private const val RESTORE_SURFACE = 78

    /**
     * Compared with ProductSurfaces.statusOf(action.code) in recordDecision.
     */
    private const val ACTION_COMPLETED = 2

    /**
     * Checkbox states written per field in recordDecision: MESSAGE_SET for checked,
     * MESSAGE_NOT_SET for unchecked.
     */
    private const val MESSAGE_SET = 2

    private const val MESSAGE_NOT_SET = 3
  }
}
