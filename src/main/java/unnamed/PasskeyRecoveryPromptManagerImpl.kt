/*
 * Decides whether to prompt the user to recover imported passkeys, and posts the matching
 * notification. maybePromptPasskeyRecovery is the entry point. It checks the feature flags and a
 * marker file, reads pending passkeys from the credential vault, and requires the
 * com.google.android.gms package at or above targetMinVersionCode. It then extracts the account
 * email and hands it to inspectSecurityDomainAndPromptRecovery. That method asks a cached
 * key-retrieval client for key material on the "hw_protected" domain. On a resolvable failure, the
 * status code picks either the unlock notification or the set-screenlock notification, and both
 * route taps through PasskeyRecoveryProxyActivity.
 */
package unnamed
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.tasks.await

import android.app.KeyguardManager
import com.google.android.gms.common.api.ResolvableApiException
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import kotlin.coroutines.cancellation.CancellationException
import com.google.android.apps.restore.osmigration.data.credentials.importer.PasskeyRecoveryProxyActivity
import java.io.File

/**
 * passkeyRecoveryEnabled gates the unlock prompt and lskfDomainPromptEnabled gates the
 * set-screenlock prompt; with both false, maybePromptPasskeyRecovery returns before doing any
 * work. enableNotificationTypeForRecovery both adds a notification-type extra to the proxy intent
 * and records an event after each notification is posted.
 */
class PasskeyRecoveryPromptManagerImpl(
    @JvmField val context: Context,
    private val credentialVault: CredentialVault,
    private val events: EventLogger3,
    private val passkeyRecoveryEnabled: Boolean,
    private val targetMinVersionCode: Long,
    private val alwaysShowPasskeyNotificationWhenResolvable: Boolean,
    private val keyguardManager: KeyguardManager,
    private val lskfDomainPromptEnabled: Boolean,
    private val enableNotificationTypeForRecovery: Boolean
) {
    companion object {
        @JvmField val logger = LoggerFactory.create("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl")
    }

    /**
     * Both notification builders create this channel before every post; creating a channel with an
     * id that already exists does not add a second channel.
     */
    private val notificationChannelId = "passkey_recovery_channel"
    /**
     * Separate ids let the unlock and set-screenlock notifications coexist, while posting the same
     * kind again replaces the earlier one instead of stacking.
     */
    private val unlockNotificationId = 1001
    private val lskfNotificationId = 1003
    /**
     * Name of an entry under the app's files directory; only its existence matters, and when
     * present maybePromptPasskeyRecovery skips every check.
     */
    private val prefsDirName = "passkey_recovery_notification_shown"

    /**
     * Invoked with the context and a domain name to obtain the client whose getKeyMaterial call
     * drives the domain check.
     */
    private val keyRetrievalClientCache = { context: Context, domain: String -> KeyRetrievalClient(context, SecurityDomainOptionsBuilder().apply { securityDomain = domain }.build()) }

    // Set when the last domain check failed without a resolution, so the caller can retry later.
    @Volatile private var keyMaterialCheckFailed = false

    // Checks the "hw_protected" security domain and, on a resolvable failure, posts an unlock or set-screenlock notification.
    suspend fun inspectSecurityDomainAndPromptRecovery(accountEmail: String) {
        logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "inspectSecurityDomainAndPromptRecovery", 139, "PasskeyRecoveryPromptManager.kt").log("Initializing KeyRetrievalClient for standard check on domain: %s", "hw_protected")
        val client = keyRetrievalClientCache.invoke(context, "hw_protected")
        keyMaterialCheckFailed = false

        try {
            // Success needs no action; only an exception thrown here or while awaiting the task
            // can lead to a prompt.
            val keys = client.getKeyMaterial(accountEmail).await<List<*>>()
            logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "inspectSecurityDomainAndPromptRecovery", 149, "PasskeyRecoveryPromptManager.kt").log("getKeyMaterial succeeded! Retrieved %d keys. Domain is active/unlocked.", keys.size)
        } catch (e: ResolvableApiException) {
            val statusCode = e.statusCode
            // The unlock prompt needs passkeyRecoveryEnabled plus either status 38500, or status
            // 38502 with alwaysShowPasskeyNotificationWhenResolvable set. For example, 38502 with
            // that flag false fails here, also fails the 38503 test, and ends in the skip branch.
            if (passkeyRecoveryEnabled && (statusCode == 38500 || (statusCode == 38502 && alwaysShowPasskeyNotificationWhenResolvable))) {
                logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "inspectSecurityDomainAndPromptRecovery", 162, "PasskeyRecoveryPromptManager.kt").log("Domain hw_protected is locked with status %d (or always_show_passkey_notification_when_resolvable is true). Preparing unlock notification...", statusCode)
                // The exception's resolution PendingIntent is not launched here; it is wrapped as
                // an extra inside the proxy intent.
                showUnlockNotification(e.resolution, accountEmail)
            } else if (statusCode == 38503 && lskfDomainPromptEnabled) {
                if (!keyguardManager.isDeviceSecure) {
                    logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "inspectSecurityDomainAndPromptRecovery", 180, "PasskeyRecoveryPromptManager.kt").log("LSKF not set and domain is empty. Prompting user to set a screenlock.")
                    showSetLskfNotification(accountEmail)
                }
            } else {
                logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "inspectSecurityDomainAndPromptRecovery", 186, "PasskeyRecoveryPromptManager.kt").log("ResolvableApiException caught, but unexpected status code %d and/or conditions. Skipping.", statusCode)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            keyMaterialCheckFailed = true
            logger.error().withCause(e).withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "inspectSecurityDomainAndPromptRecovery", 195, "PasskeyRecoveryPromptManager.kt").log("Failed to inspect or trigger security domain status via getKeyMaterial.")
        }
    }

    /**
     * Posts the tap-to-unlock notification; tapping it opens PasskeyRecoveryProxyActivity with the
     * resolution intent and account email as extras.
     */
    private fun showUnlockNotification(pendingIntent: PendingIntent, accountEmail: String) {
        logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "showUnlockNotification", 200, "PasskeyRecoveryPromptManager.kt").log("Building passkey security domain unlock notification.")
        // The string "notification" is the value of Context.NOTIFICATION_SERVICE.
        val nm = context.getSystemService("notification") as NotificationManager
        logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "showUnlockNotification", 205, "PasskeyRecoveryPromptManager.kt").log("Creating notification channel for passkey recovery: %s", notificationChannelId)

        // IMPORTANCE_HIGH takes effect only when the channel is first created; on later calls,
        // settings the user has changed are kept.
        val channel = NotificationChannel(notificationChannelId, "Passkey Recovery", NotificationManager.IMPORTANCE_HIGH)
        nm.createNotificationChannel(channel)

        val proxyIntent = Intent(context, PasskeyRecoveryProxyActivity::class.java).apply {
            putExtra("extra_resolution_intent", pendingIntent)
            putExtra("extra_account_email", accountEmail)
            if (enableNotificationTypeForRecovery) {
                putExtra("extra_notification_type", "UNLOCK_SECURITY_DOMAIN")
            }
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        // Request code 1002 keeps this PendingIntent distinct from the set-screenlock one (1004),
        // so the two notifications do not share extras.
        val pendingProxyIntent = PendingIntent.getActivity(context, 1002, proxyIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val applicationName = AppNameProvider.getAppName(context)

        val notification = NotificationBuilder(context, notificationChannelId).apply {
            setContentTitle(context.getString(R.string.passkey_recovery_notification_title))
            setContentText(context.getString(R.string.passkey_recovery_notification_text, applicationName))
            setSmallIcon(android.R.drawable.ic_menu_save)
            contentIntent = pendingProxyIntent
            setAutoCancel()
        }.build()

        logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "showUnlockNotification", 252, "PasskeyRecoveryPromptManager.kt").log("Dispatching unlock notification to NotificationManager.")
        nm.notify(unlockNotificationId, notification)

        // The event is recorded only after notify returns; the unlock path sends 3 with 3, and the
        // set-screenlock path sends 4 with 3.
        if (enableNotificationTypeForRecovery) {
            events.logPairChange(3, 3)
        }
    }

    /**
     * Follows the same steps as showUnlockNotification, but the intent carries an action-type
     * extra instead of a resolution intent, and the text omits the application label.
     */
    private fun showSetLskfNotification(accountEmail: String) {
        logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "showSetLskfNotification", 263, "PasskeyRecoveryPromptManager.kt").log("Building set LSKF notification.")
        val nm = context.getSystemService("notification") as NotificationManager
        logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "showSetLskfNotification", 268, "PasskeyRecoveryPromptManager.kt").log("Creating notification channel for passkey recovery: %s", notificationChannelId)

        val channel = NotificationChannel(notificationChannelId, "Passkey Recovery", NotificationManager.IMPORTANCE_HIGH)
        nm.createNotificationChannel(channel)

        val proxyIntent = Intent(context, PasskeyRecoveryProxyActivity::class.java).apply {
            putExtra("extra_action_type", "action_set_lskf")
            putExtra("extra_account_email", accountEmail)
            if (enableNotificationTypeForRecovery) {
                putExtra("extra_notification_type", "SET_LSKF")
            }
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        // Request code 1004 keeps this PendingIntent separate from the unlock one.
        val pendingProxyIntent = PendingIntent.getActivity(context, 1004, proxyIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notification = NotificationBuilder(context, notificationChannelId).apply {
            setContentTitle(context.getString(R.string.passkey_recovery_notification_title))
            setContentText(context.getString(R.string.lskf_prompt_notification_text))
            setSmallIcon(android.R.drawable.ic_menu_save)
            contentIntent = pendingProxyIntent
            setAutoCancel()
        }.build()

        logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "showSetLskfNotification", 317, "PasskeyRecoveryPromptManager.kt").log("Dispatching set LSKF notification to NotificationManager.")
        nm.notify(lskfNotificationId, notification)

        if (enableNotificationTypeForRecovery) {
            events.logPairChange(4, 3)
        }
    }

    /**
     * Returns false when pending passkeys exist but the com.google.android.gms package is
     * missing or older than targetMinVersionCode, or when the key material call fails without a
     * resolution. Every other outcome returns true: disabled
     * flags, an existing marker file, no pending passkeys, a failed email extraction, or a
     * completed domain check. As the log text states, false means the check should run again
     * later.
     */
    suspend fun maybePromptPasskeyRecovery(): Boolean {
        // Skipping requires both flags off; if either is on, the full scan runs, and
        // inspectSecurityDomainAndPromptRecovery then applies each flag to its own prompt.
        if (!passkeyRecoveryEnabled && !lskfDomainPromptEnabled) {
            logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "maybePromptPasskeyRecovery", 74, "PasskeyRecoveryPromptManager.kt").log("maybePromptPasskeyRecovery: disabled by experiment flags.")
            return true
        }

        val notificationShownFile = File(context.getFilesDir(), prefsDirName)
        if (notificationShownFile.exists()) {
            logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "maybePromptPasskeyRecovery", 79, "PasskeyRecoveryPromptManager.kt").log("maybePromptPasskeyRecovery: notification was already shown. Skipping.")
            return true
        }

        logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "maybePromptPasskeyRecovery", 83, "PasskeyRecoveryPromptManager.kt").log("maybePromptPasskeyRecovery started. Scanning credentials vault.")
        // Null means there are no pending passkeys; any non-null value is treated as a payload to
        // parse.
        val pendingPasskeysJson = credentialVault.getPendingCredentials(CredentialType.PASSKEYS)

        if (pendingPasskeysJson != null) {
            logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "maybePromptPasskeyRecovery", 86, "PasskeyRecoveryPromptManager.kt").log("Found pending passkeys in credentials vault.")

            val isGmsCoreReady = try {
                val packageInfo = context.packageManager.getPackageInfo("com.google.android.gms", 0)
                val versionCode = packageInfo.versionCode
                val versionName = packageInfo.versionName
                val minVersionCode = targetMinVersionCode

                // Equal values count as ready: with targetMinVersionCode 250, versionCode 250
                // gives true and 249 gives false.
                val isReady = versionCode >= minVersionCode
                logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "isGmsCoreReadyForRecovery", 121, "PasskeyRecoveryPromptManager.kt").log("GmsCore version check details: [VersionCode = %d, VersionName = %s, TargetMinVersionCode = %d, IsReady = %b]", versionCode, versionName, minVersionCode, isReady)
                isReady
            } catch (e: PackageManager.NameNotFoundException) {
                logger.warning().withCause(e).withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "isGmsCoreReadyForRecovery", 131, "PasskeyRecoveryPromptManager.kt").log("GmsCore is not installed!")
                false
            }

            if (!isGmsCoreReady) {
                logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "maybePromptPasskeyRecovery", 90, "PasskeyRecoveryPromptManager.kt").log("GmsCore version is outdated. Exiting. Recovery checks will resume once GmsCore updates.")
                return false
            }

            // A null email means the payload yielded no account, so no domain check runs and the
            // method still returns true.
            val syncAccountId = CxfParser.extractEmail(pendingPasskeysJson as String)
            if (syncAccountId != null) {
                logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "maybePromptPasskeyRecovery", 99, "PasskeyRecoveryPromptManager.kt").log("Extracted target passkey account email. Checking domain status.")
                // Suspends until the domain check finishes; its failures are caught inside, and an
                // unresolved failure returns false so the check runs again later.
                inspectSecurityDomainAndPromptRecovery(syncAccountId)
                if (keyMaterialCheckFailed) return false
            } else {
                logger.error().withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "maybePromptPasskeyRecovery", 104, "PasskeyRecoveryPromptManager.kt").log("Failed to extract sync account email from pending passkeys payload.")
            }

        } else {
            logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "maybePromptPasskeyRecovery", 107, "PasskeyRecoveryPromptManager.kt").log("No passkeys found in vault.")
        }
        return true
    }
}
