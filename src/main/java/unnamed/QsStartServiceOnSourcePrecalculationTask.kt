/*
 * Sends setup data from this device to a source device over the start-service channel. calculate
 * runs SourcePrecalculationRunner on the injected coroutine context. The public helpers supply its
 * inputs: the setup wizard session id, and a P2P token from either the Play client or the P2P
 * service depending on a flag. A send step puts these into a Bundle and retries while the source
 * is not connected. Each outcome is recorded through logResult, but only when the metrics flag is
 * on.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.future.await
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.tasks.await

class QsStartServiceOnSourcePrecalculationTask(
  private val coroutineContext: CoroutineContext,
  @JvmField val p2pClient: P2pTokenFetcher,
  private val playClient: P2pRestoreServiceClient,
  @JvmField val restoreClient: ResourceWrapper,
  private val contentResolverHelper: ContentGateway,
  @JvmField val dispatcher: TaskDispatcher,
  @JvmField val accountStore: ProfileSyncController,
  @JvmField val startServiceRunner: PostSetupClient,
  @JvmField val metricsRecorder: MetricsEventWriter,
  @JvmField val flagStore: PhenotypeSyncHelper,
  private val retryDelayProvider: AccountUpdateChecker,
  @JvmField val retryCountProvider: AppScope<*>,
  private val maxRetriesProvider: AppScope<Long>,
  private val retryIntervalProvider: AppScope<Long>,
  @JvmField val connectionTimeoutProvider: AppScope<*>,
  private val notificationFlagProvider: AppScope<Long>,
  @JvmField val suwSessionFlagProvider: AppScope<*>,
  @JvmField val metricsEnabledFlagProvider: AppScope<Boolean>,
) : PrecalculationTask() {

  override val requirement: TaskRequirement = QsStartServiceOnSourceRequirement

  /**
   * Switches to the injected coroutine context, so the runner's work uses that dispatcher instead
   * of the caller's.
   */
  override suspend fun calculate(): ResultEvent =
    withContext(coroutineContext, SourcePrecalculationRunner(this, null) as suspend CoroutineScope.() -> ResultEvent)

  /**
   * Calls the setup wizard partner provider. Returns -1 when the call gives back no Bundle, or
   * when the Bundle lacks the suwSessionIdInt64 key.
   */
  suspend fun getSuwSessionId(): Long {
    val uri = Uri.Builder().scheme("content").authority("com.google.android.setupwizard.partner").build()
    val result = contentResolverHelper.callAsync(uri, "getSuwSessionId", null)
    result?.let {
      LOGGER.c().v("Successfully fetched suw session id")
      return it.getLong("suwSessionIdInt64", -1L)
    }
    return -1L
  }

  /**
   * Bridges the callback-based P2P client into a suspend call. If the client is not connected it
   * resumes at once with null, so the result is null. Otherwise P2pTokenContinuationCallback
   * resumes it, and the token is the byte array stored under RestoreExtraKeys.keyFirst, or null if
   * that entry is absent.
   */
  suspend fun fetchP2PTokenBundle(): ByteArray? {
    return if (isPlayClientTokenFetchEnabled()) fetchP2pDeviceTokenWithPlayClient()
    else (
        suspendCancellableCoroutine<Bundle?> { continuation ->
              if (p2pClient.isConnected()) {
                p2pClient.fetchToken(P2pTokenContinuationCallback(this@QsStartServiceOnSourcePrecalculationTask, continuation))
              } else {
                LOGGER.d().v("Failed to connect to PlayP2pRestoreService")
                continuation.resume(null) {}
              }
              // If the coroutine is cancelled, the pending request is cancelled too, but only
              // while the client is still connected.
              continuation.invokeOnCancellation {
                if (p2pClient.isConnected()) p2pClient.cancelRequest()
              }
            }
            ?.getByteArray(RestoreExtraKeys.keyFirst))
  }

  /** Whether the token comes from the Play client instead of the P2P service; off unless its setting turns it on (key a guess). */
  private fun isPlayClientTokenFetchEnabled(): Boolean = PLAY_CLIENT_TOKEN_FETCH.get()

  /**
   * Cancellation is rethrown so it keeps propagating. Any other failure is logged and turned into
   * a null token.
   */
  suspend fun fetchP2pDeviceTokenWithPlayClient(): ByteArray? {
    return try {
      val token = playClient.requestToken(P2pRestoreServiceClient.DEFAULT_REQUEST)
      if (token != null) {
        LOGGER.c().v("Fetched token successfully")
      }
      token
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      LOGGER.d().k(e).v("Failed to retrieve token")
      return null
    }
  }

  /**
   * Stores the outcome shifted down by two, so logResult(3) records code 1. Nothing is written
   * while the metrics flag is off.
   */
  fun logResult(i: Int) {
    if (metricsEnabledFlagProvider.get()) {
      val event = ClientEvent.DEFAULT_INSTANCE.newBuilder()
      MediaFileUtils.setPayload(
        MediaFileUtils.build(
          LogEventPayload.builder()
            .setPayload(StartServiceOnSourceResult.builder().setCode(i - 2).build())
        ),
        event,
      )
      metricsRecorder.logEvent(267657, MediaFileUtils.buildClientEvent(event))
    }
  }

  /**
   * Returns as soon as one of these happens: the send succeeds, the request is rejected, an
   * unknown code comes back, the send throws, or the retries run out. Each of these exits logs its
   * own result.
   */
  suspend fun sendDataToSourceWithRetry(
    suwSessionId: Long,
    p2pDeviceToken: ByteArray?,
    handshakeData: BackupItem?,
  ) {
    val maxRetry = maxRetriesProvider.get().toInt()
    val timeTruncatedToMs = (retryIntervalProvider.get().seconds)
    var retryCount = 0

    // The session id is sent as a string. The token and handshake data are added only when
    // non-null, Base64-encoded with NO_WRAP so no line breaks are inserted.
    val setupData = Bundle().apply {
      putString("suw_session_id", suwSessionId.toString())
      p2pDeviceToken?.let {
        putString(
          "p2p_device_token",
          Base64.encodeToString(
            it,
            Base64.NO_WRAP,
          ),
        )
      }
      handshakeData?.let {
        putString(
          "messages_handshake_data",
          Base64.encodeToString(
            it.toByteArray(),
            Base64.NO_WRAP,
          ),
        )
      }
    }

    var isFirstTry = true
    // maxRetry = 0 means we only try once, not retrying at all
    while ((isFirstTry || (retryCount < maxRetry)) && maxRetry >= 0) {
      if (!isFirstTry) {
        LOGGER.e().y("Devices not connected. Retrying in %s", timeTruncatedToMs)
        delay(timeTruncatedToMs)
        retryCount++
      }

      val result =
        try {
          startServiceRunner.sendSetupBundle(setupData).await<SetupBundleResult>()
        } catch (e: Exception) {
          LOGGER.d().k(e).v("sendDataToSourceDevice failed with exception.")
          logResult(4)
          return
        }

      when (result.mResult) {
        1 -> {
          LOGGER.c().v("sendDataToSourceDevice successful")
          logResult(3)
          return
        }

        2 -> {
          // If retries remain, the loop runs again. The next pass waits for the interval and
          // counts a retry before sending again.
          if (retryCount >= maxRetry) {
            LOGGER.e().v("sendDataToSourceDevice failed with NOT_CONNECTED after all retries.")
            logResult(6)
            return
          }
          isFirstTry = false
        }

        3 -> {
          LOGGER
            .e()
            .v("sendDataToSourceDevice failed: Request rejected (Quick Start/Account/Allow-list).")
          logResult(5)
          return
        }

        else -> {
          LOGGER.e().w("sendDataToSourceDevice returned unknown result code: %s", result.mResult)
          logResult(7)
          return
        }
      }
    }
  }

  /**
   * Converts the notification flag's seconds to milliseconds for checkAfterDelay. Data is sent
   * only if that check reports true; otherwise nothing is sent and no result is logged.
   */
  suspend fun trySendAccountDataAfterWait(
    suwSessionId: Long,
    p2pDeviceToken: ByteArray?,
    handshakeData: BackupItem?,
  ) {
    val t2 = notificationFlagProvider.get().seconds
    val shouldSend = retryDelayProvider.checkAfterDelay(t2.inWholeMilliseconds)

    if (shouldSend) {
      LOGGER.c().v("Account update received. Proceeding to send data.")
      sendDataToSourceWithRetry(suwSessionId = suwSessionId, p2pDeviceToken = p2pDeviceToken, handshakeData)
    } else {
      LOGGER.c().v("Not sending data due to timeout.")
    }
  }

  companion object {
    private val PLAY_CLIENT_TOKEN_FETCH = Flag("play_client_token_fetch_enabled", false)

    @JvmField
    val LOGGER: Logger6 = Logger6.i("com/google/android/apps/restore/qs/findcompatiblepackages/QsStartServiceOnSourcePrecalculationTask")
  }
}
