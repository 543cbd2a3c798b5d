package unnamed

import android.accounts.Account
import android.content.Context
import android.util.Log
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.chromium.net.CronetEngine
import org.chromium.net.CronetException
import org.chromium.net.UploadDataProvider
import org.chromium.net.UploadDataSink
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo

/** Hands out the auth tokens of the device's accounts; blocks, so call it off the main thread. */
class AccountManager(private val context: Context) {
    fun getAuthToken(account: Account): String = AccountsUtils.getAuthToken(context, account)
}

/** The app matching server's answer could not be used. */
class AppMatchException(message: String, cause: Throwable?) : Exception(message, cause)

/** A request to the app matching server did not finish in time (AppMatcherImpl retries it). */
class RequestTimeoutException(message: String) : Exception(message)

/** What one app-matching round trip logs: the apps asked about and what the server answered. */
class PhoneskyMatchingEvent {
    var requestedBundleIds: List<String> = emptyList()
        private set
    var matchResults: Map<String, Int> = emptyMap()
        private set
    var installationStates: Map<String, Int> = emptyMap()
        private set

    fun recordRequest(items: List<BackupItem>) {
        requestedBundleIds = items.filter { it.hasInstalledApp() }.map { it.installedApp.bundleId }
    }

    fun recordResponse(results: AppMatchResults, states: Map<String, Int>) {
        matchResults = results.entries.mapValues { it.value.matchResult }
        installationStates = states
    }

    override fun toString(): String =
        "PhoneskyMatchingEvent(requested=$requestedBundleIds, results=$matchResults, states=$installationStates)"
}

/** Logs the app matching events (the telemetry service is not part of this host: they go to the log). */
class PhoneskyEventLogger {
    fun dispatchPhoneskyMatchingEvent(fill: (PhoneskyMatchingEvent) -> Unit) {
        val event = PhoneskyMatchingEvent()
        fill(event)
        Log.i("PhoneskyEventLogger", event.toString())
    }
}

/**
 * Sends one request through Cronet and gives the response body as text. A response that takes
 * longer than timeoutMs fails with RequestTimeoutException; a status other than 2xx fails too.
 */
suspend fun makeRequestBlocking(
    url: String,
    headers: Map<String, String>,
    body: ByteArray,
    method: String,
    timeoutMs: Long,
    engine: CronetEngine,
    executor: Executor,
): String =
    withTimeoutOrNull(timeoutMs) {
        suspendCancellableCoroutine<String> { continuation ->
            val received = ByteArrayOutputStream()
            val callback = object : UrlRequest.Callback() {
                // Redirects are followed.
                override fun onRedirectReceived(request: UrlRequest, info: UrlResponseInfo, newLocationUrl: String) {
                    request.followRedirect()
                }

                override fun onResponseStarted(request: UrlRequest, info: UrlResponseInfo) {
                    request.read(ByteBuffer.allocateDirect(32 * 1024))
                }

                override fun onReadCompleted(request: UrlRequest, info: UrlResponseInfo, byteBuffer: ByteBuffer) {
                    byteBuffer.flip()
                    val chunk = ByteArray(byteBuffer.remaining())
                    byteBuffer.get(chunk)
                    received.write(chunk)
                    byteBuffer.clear()
                    request.read(byteBuffer)
                }

                override fun onSucceeded(request: UrlRequest, info: UrlResponseInfo) {
                    val text = String(received.toByteArray(), StandardCharsets.UTF_8)
                    if (info.httpStatusCode in 200..299) {
                        continuation.resume(text)
                    } else {
                        continuation.resumeWithException(
                            IllegalStateException("Request failed with status ${info.httpStatusCode}: $text"))
                    }
                }

                override fun onFailed(request: UrlRequest, info: UrlResponseInfo?, error: CronetException) {
                    continuation.resumeWithException(error)
                }
            }
            val builder = engine.newUrlRequestBuilder(url, callback, executor).setHttpMethod(method)
            for ((name, value) in headers) {
                builder.addHeader(name, value)
            }
            builder.setUploadDataProvider(BytesUploadProvider(body), executor)
            val request = builder.build()
            continuation.invokeOnCancellation { request.cancel() }
            request.start()
        }
    } ?: throw RequestTimeoutException("Request to $url timed out after $timeoutMs ms")

/** Uploads a byte array as a request body. */
private class BytesUploadProvider(private val data: ByteArray) : UploadDataProvider() {
    private var position = 0

    override fun getLength(): Long = data.size.toLong()

    override fun read(uploadDataSink: UploadDataSink, byteBuffer: ByteBuffer) {
        val count = minOf(byteBuffer.remaining(), data.size - position)
        byteBuffer.put(data, position, count)
        position += count
        uploadDataSink.onReadSucceeded(false)
    }

    override fun rewind(uploadDataSink: UploadDataSink) {
        position = 0
        uploadDataSink.onRewindSucceeded()
    }
}
