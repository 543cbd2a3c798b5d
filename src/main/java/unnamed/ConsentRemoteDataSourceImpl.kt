/*
 * Wraps three consent RPCs so each call carries the caller's verification and opaque tokens and
 * records its latency and gRPC status. Every public method passes a stub call to
 * runRpcWithLogging, which attaches both tokens, times the call, records a metric and then returns
 * the result or rethrows the failure.
 */
package unnamed

import android.os.SystemClock
import com.google.common.flogger.GoogleLogger
import io.grpc.Status
import java.util.concurrent.CancellationException

class ConsentRemoteDataSourceImpl(
    private val stub: CpopStub,
    private val metrics: MetricsEventWriter,
    private val coroutineContext: CollectionUtils
) {

    /**
     * Runs block on the stub returned by withOption with both tokens attached. The result is
     * returned unchanged, and any failure is rethrown after recording, so callers see the same
     * exceptions the stub raises.
     */
    private suspend inline fun <R> runRpcWithLogging(
        method: ConsentRpcMethod,
        verificationToken: VerificationToken,
        opaqueToken: OpaqueToken,
        block: suspend CpopStub.() -> R
    ): R {
        val authedStub = stub
                .withOption(VerificationToken.KEY, verificationToken)
                .withOption(OpaqueToken.KEY, opaqueToken)
        val startTime = SystemClock.elapsedRealtime()
        val result = runCatching { authedStub.block() }
        // Measured on the monotonic clock, so a wall-clock change cannot skew it: a call started
        // at 1000 and finished at 1250 gives 250 ms, whether it succeeded or failed.
        val latency = SystemClock.elapsedRealtime() - startTime
        return result
                .onSuccess {
                    metrics.logRpcResult(method, Status.OK, latency)
                }.onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                    // runCatching also catches coroutine cancellation, which the line above
                    // rethrows unlogged. Other throwables map to a gRPC status, UNKNOWN if none is
                    // attached. A CANCELLED status skips the log and the metric, but getOrThrow
                    // still rethrows it.
                    val status = Status.fromThrowable(throwable)
                    if (status.code != Status.Code.CANCELLED) {
                        logger.atSevere().withCause(throwable).withInjectedLogSite(
                                "com/google/android/apps/restore/onboarding/ace/grpc/ConsentRemoteDataSourceImpl",
                                "runRpcWithLogging\$<anonymous>",
                                90,
                                "ConsentRemoteDataSourceImpl.kt")
                            .log(
                                "CPOP RPC %s failed with status: %s (latency: %d ms)",
                                method, status, latency
                            )
                        metrics.logRpcResult(method, status, latency)
                    }
                }.getOrThrow()
    }

    suspend fun getToken(
        request: ClientInfo,
        verificationToken: VerificationToken,
        opaqueToken: OpaqueToken
    ): ConsentTokenResponse = runRpcWithLogging(
        method = ConsentRpcMethod.GET_CONSENT_TOKEN,
        verificationToken = verificationToken,
        opaqueToken = opaqueToken
            ) { getConsentToken(request) }

    /**
     * The caller picks the metric label, but the stub call is always getInitialConsentScreen.
     */
    suspend fun callRpc(
        request: ClientInfoShort,
        verificationToken: VerificationToken,
        opaqueToken: OpaqueToken,
        method: ConsentRpcMethod
    ): ConsentInitialResponse = runRpcWithLogging(
        method = method,
        verificationToken = verificationToken,
        opaqueToken = opaqueToken
            ) { getInitialConsentScreen(request) }

    /**
     * Inside the block the receiver is the stub, so recordDecision there calls the stub's method,
     * not this one.
     */
    suspend fun recordDecision(
        request: RecordDecisionRequest,
        verificationToken: VerificationToken,
        opaqueToken: OpaqueToken
    ): ConsentRpcResponse = runRpcWithLogging(
        method = ConsentRpcMethod.RECORD_DECISION,
        verificationToken = verificationToken,
        opaqueToken = opaqueToken
            ) { recordDecision(request) }

    companion object {
        private val logger = GoogleLogger.forEnclosingClass()
    }
}
