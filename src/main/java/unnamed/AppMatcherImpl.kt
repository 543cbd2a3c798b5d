/*
 * Sends the bundle ids of installed apps from backup items to a matching server and turns its JSON
 * reply into per-bundle match entries plus permission data. matchApps fetches an auth token on the
 * injected dispatcher, builds a JSON POST body, logs the request, sends it over Cronet through
 * makeRequestWithRetries, then parses and logs the response. Only request timeouts are retried.
 * AuthTokenLookup runs the same token fetch and hands the token or the thrown exception to a task
 * object.
 */
package unnamed

import android.accounts.Account
import kotlinx.coroutines.withContext
import org.chromium.net.CronetEngine
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

class AppMatcherImpl(
  val accountManager: AccountManager,
  val cronetEngine: CronetEngine,
  val cronetCallbackExecutor: Executor,
  private val coroutineDispatcher: CoroutineContext,
  val baseEndpoint: String?,
  val apiKey: String?,
  val connectionTimeoutMs: Long,
  private val maxRetries: Long,
  private val eventLogger: PhoneskyEventLogger,
) {
  // guess: the token lookup as SwitchingSuspendLambda kind 17 (an older rendering of matchApps'
  // token step) calls it through this field.
  @JvmField val context: AuthTokenLookup = AuthTokenLookup(accountManager)


  suspend fun matchApps(
    account: Account,
    installState: MutableList<BackupItem>,
  ): AppMatchResults {
    val ret = AppMatchResults()
    // The token fetch runs on coroutineDispatcher rather than on the caller's context.
    val token =
      withContext(coroutineDispatcher) { accountManager.getAuthToken(account) }
    val headers =
      hashMapOf(
        "Authorization" to "Bearer $token",
        "Content-Type" to "application/json",
      )

    // Items without an installed app contribute no bundle id to the request.
    val bundleIds =
      installState
        .filter { it.hasInstalledApp() }
        .map { it.installedApp.bundleId }
    val requestBody =
      JSONObject().apply {
        put("bundleIds", JSONArray().apply { bundleIds.forEach { put(it) } })
        put("clientLocale", Locale.getDefault().toLanguageTag())
      }
    // The body is serialized once, so every retry sends the same bytes.
    val requestBodyBytes = requestBody.toString().toByteArray(StandardCharsets.UTF_8)
    eventLogger.dispatchPhoneskyMatchingEvent { it.recordRequest(installState) }
    val result =
      makeRequestWithRetries {
        makeRequestBlocking(
          "$baseEndpoint/v1/match/app?key=$apiKey",
          headers,
          requestBodyBytes,
          "POST",
          connectionTimeoutMs,
          cronetEngine,
          cronetCallbackExecutor,
        )
      }
    return try {
      val jsonResponse = JSONObject(result)
      // A reply without a "translation" array leaves the entries empty rather than failing; a
      // translation missing "bundleId" throws JSONException, which is wrapped below.
      val translations = jsonResponse.optJSONArray("translation")
      if (translations != null) {
        for (i in 0 until translations.length()) {
          val translationObj = translations.getJSONObject(i)
          val bundleId = translationObj.getString("bundleId")
          val appMatchResult = AppMatchEntry()
          appMatchResult.packageName = translationObj.optString("packageName", "")
          // Any unknown or missing result string maps to 1; for example, "NO_MATCH" gives 4.
          appMatchResult.matchResult =
            when (translationObj.optString("result", "")) {
              "MATCH_FREE" -> 2
              "MATCH_PAID" -> 3
              "NO_MATCH" -> 4
              "BLACKLISTED" -> 5
              else -> 1
            }
          // If the server repeats a bundleId, the later entry replaces the earlier one.
          ret.entries[bundleId] = appMatchResult
        }
      }

      val supportedPermissions = jsonResponse.optJSONArray("supportedPermissions")
      if (supportedPermissions != null) {
        // The permission list is replaced only when the reply carries the array; otherwise it
        // keeps its previous contents.
        ret.supportedPermissions.apply {
          clear()
          for (i in 0 until supportedPermissions.length()) {
            add(supportedPermissions.getString(i))
          }
        }
      }

      ret.localizedPermissions = jsonResponse.optString("localizedAppPermissions", "")
      // When several items share a bundle id, associate keeps the status of the last one.
      val installationStates =
        installState.associate { it.installedApp.bundleId to it.status }
      eventLogger.dispatchPhoneskyMatchingEvent { it.recordResponse(ret, installationStates) }

      ret
    } catch (e: JSONException) {
      // Only parse errors are converted here; failures from the request itself propagate
      // unchanged.
      throw AppMatchException("Invalid response from server. Could not be parsed.", e)
    }
  }

  // Retries timed-out requests up to maxRetries times; a failure of the final attempt propagates.
  private suspend fun makeRequestWithRetries(request: suspend () -> String): String {
    // For example, maxRetries = 2 allows two caught timeouts and then a third, final attempt. A
    // zero or negative value skips the loop and leaves only the final attempt. Exceptions other
    // than timeouts escape immediately.
    for (attempt in 0 until maxRetries.toInt()) {
      try {
        return request()
      } catch (exception: RequestTimeoutException) {
        logger.e().k(exception).v("App matching request timed out, retrying...")
      }
    }

    return request()
  }

  companion object {
    private val logger =
      GoogleClassNameLogger.i(
        "com/google/android/apps/restore/osmigration/data/installedapps/importer/appmatcher/AppMatcherImpl"
      )
  }
}

/**
 * guess: the account's auth token for the matching server as a finished task (SwitchingSuspendLambda
 * kind 17 checks isSuccessful and reads the result); the api key plays no part in the lookup.
 */
class AuthTokenLookup(private val accountManager: AccountManager) {
  fun getToken(account: Account, apiKey: String?): ConnectionFuture {
    val task = GmsTask()
    try {
      // An exception from the token fetch is caught and passed to the task, so getToken does not
      // throw it.
      task.v(accountManager.getAuthToken(account))
    } catch (e: Exception) {
      task.u(e)
    }
    return task
  }
}
