/*
 * Builds the settings suggestion card for Setup Companion and reports whether that card counts as
 * done. Both isReady and run first read the system property
 * setupwizard.feature.enable_setup_companion. isReady then checks a lazily computed demo-mode flag
 * and the entry-point status. run fills a Bundle with an icon, a title and a summary. The summary
 * comes from collectPendingReasons, which combines restore sessions, stored checkbox items, the
 * app list, SIM state and import status into string pairs and keeps at most two. run then picks
 * one of three summary strings by that count. shouldSkipPartialResults judges the per-type result
 * codes of the retryable session, and its answer drives one of those reasons.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Icon
import android.os.Bundle
import android.os.SystemProperties
import java.util.Collections

class SetupCompanionSuggestionCardStateGetter(
    @JvmField val context: Context,
    private val enablementProvider: ConsentFlowState,
    private val pendingReasonsSource: RestoreSummaryManager,
    private val summaryBuilder: RestoreItemFilter,
    private val itemsSource: DeviceIdStore,
    private val setupState: SimSetupHelper,
    migrationDataUtil: MigrationDataUtil,
    private val demoModeCheck: WhatsappImportStatusManager
) : SuggestionCardStateGetter {

    /**
     * Read only in isReady, and only when the feature property is on, so the supplier is never
     * consulted while the feature is off.
     */
    private val isDemoMode: Lazy<Boolean> = LazyValue(DispatchingSupplier(this, 2) as () -> Boolean)

    /**
     * Each check below appends at most one pair, in a fixed order, and only the first entries
     * survive the final cap, so the order sets the priority. For example, a SIM reason, when
     * present, always comes first.
     */
    suspend fun collectPendingReasons(): List<Pair2<String, String>> {
        val pendingReasons = ArrayList<Pair2<String, String>>()
        val sessionsList = pendingReasonsSource.getSessionList()

        // Can be null when no session qualifies. Null makes isFromiOSBackup false, and
        // shouldSkipPartialResults then returns false.
        val backupSession = RestoreItemFilter.findRetryableSession(sessionsList)
        val config = itemsSource.readStoredId()

        val appsList = summaryBuilder.getAllApps(sessionsList)

        // Each flag below is true only when an item with exactly that name exists and is enabled;
        // a missing item counts as disabled, which lets the matching reason be added.
        val checkboxItems = config.items as List<RestoreStateMessage>

        val getSummaryItem = checkboxItems
            .firstOrNull { it.name == "ID_APP_SUMMARY_ITEM" }
        val thumbnailEnabled = getSummaryItem?.enabled == true

        val getMessageItem = checkboxItems
            .firstOrNull { it.name == "ID_IMESSAGE_ITEM" }
        val messagesEnabled = getMessageItem?.enabled == true

        val getStorageItem = checkboxItems
            .firstOrNull { it.name == "ID_ICLOUD_PHOTOS_ITEM" }
        val iCloudEnabled = getStorageItem?.enabled == true

        // Treats the session info's count as an OsType number. It falls back to defaultInstance
        // when info is null, and to UNRECOGNIZED for unknown numbers. rawBackupOs stays null when
        // there is no session.
        val rawBackupOs = backupSession?.let { session ->
            OsType.fromNumber(
                    (session.info ?: SummaryMessage.defaultInstance).count
            ) ?: OsType.UNRECOGNIZED
        }

        val isFromiOSBackup = rawBackupOs == OsType.OS_IOS

        // Added only when the phone-state permission is held and getVisibleActiveSubscriptions
        // returns false; without the permission this reason is never added.
        if (
                setupState.hasPhoneStatePermission() &&
                        !setupState.getVisibleActiveSubscriptions()
        ) {
            pendingReasons.add(
                    Pair2(
                            context.getString(2132018199),
                            context.getString(2132018201)
                    )
            )
        }

        val checkConsentStatusNeeded = demoModeCheck.getImportNeeded()

        if (checkConsentStatusNeeded) {
            pendingReasons.add(
                    Pair2(
                            context.getString(2132018223),
                            context.getString(2132018225)
                    )
            )
        }

        if (isFromiOSBackup && !messagesEnabled) {
            pendingReasons.add(
                    Pair2(
                            context.getString(2132018207),
                            context.getString(2132018209)
                    )
            )
        }

        // shouldSkipPartialResults returns true when the results count as complete, so this reason
        // is added when it returns false, which includes the no-session case.
        if (!shouldSkipPartialResults(backupSession)) {
            pendingReasons.add(
                    Pair2(
                            context.getString(2132018193),
                            context.getString(2132018194)
                    )
            )
        }

        // Requires at least one app across the sessions, with the summary item disabled or absent.
        if (appsList.isNotEmpty() && !thumbnailEnabled) {
            pendingReasons.add(
                    Pair2(
                            context.getString(2132018175),
                            context.getString(2132018176)
                    )
            )
        }

        if (isFromiOSBackup && !iCloudEnabled) {
            pendingReasons.add(
                    Pair2(
                            context.getString(2132018203),
                            context.getString(2132018205)
                    )
            )
        }
        // Keeps at most two entries via CollectionUtils2.take. For example, if the SIM, import and
        // messages reasons are all present, only the first two pairs are kept.
        return CollectionUtils2.take(pendingReasons, 2)
    }

    // True when the relevant restore results have at least one success and
    // otherwise only successes or skipped entries.
    private fun shouldSkipPartialResults(backupSession: RestoreSummary?): Boolean {
        if (backupSession == null) {
            return false
        }

        // Wraps the session's mode map in a read-only view; an empty map makes the method return
        // false right away.
        val results = Collections.unmodifiableMap(
                backupSession.mode
        )
        if (results.isEmpty()) {
            return false
        }
        // A lone entry under key 5 decides the result by itself: RESULT_SUCCESS gives true and any
        // other code gives false. A lone entry under any other key goes on to the general
        // filtering below.
        if (results.size == 1) {
            val entry = results[5]
            if (entry != null) {
                return (
                        ResultCode.forNumber(entry.resultCode)
                                ?: ResultCode.UNRECOGNIZED
                ) == ResultCode.RESULT_SUCCESS
            }
        }

        val processMap: MutableMap<Int, RestoreDetails> = LinkedHashMap()

        // Keeps only keys other than 5 whose decoded data type is in summaryBuilder.combinedTypes;
        // a decoded number of 0 becomes a null type without calling toRestoreDataType.
        for ((key, value) in results) {
            val dataTypeNumber = HashUtil.decodeSourceNumber(key)
            val restoreDataTypeIdSummary = if (dataTypeNumber != 0)
                RestoreSetupUtils.toRestoreDataType(
                        dataTypeNumber
                )
            else null
            val validRestoreTypes = summaryBuilder.combinedTypes

            if (
                    key != 5 &&
                            CollectionUtils2.contains(
                                    validRestoreTypes,
                                    restoreDataTypeIdSummary
                            )
            ) {
                processMap[key] = value
            }
        }

        // Numbers that ResultCode does not know become UNRECOGNIZED, which counts as neither
        // success nor skipped.
        val resultCodes = processMap.values
                .map { detail ->
                    ResultCode.forNumber(detail.resultCode)
                            ?: ResultCode.UNRECOGNIZED
                }

        val threshold2 = ResultCode.RESULT_SUCCESS

        // Worked cases: [SUCCESS, SKIPPED] gives true; [SKIPPED, SKIPPED] gives false because
        // nothing succeeded; [SUCCESS, UNRECOGNIZED] gives false. An empty processMap, for example
        // when every key is filtered out, also gives false.
        return if (!resultCodes.any { it == threshold2 }) {
            false
        } else {
            val threshold3 = ResultCode.RESULT_SUCCESS
            resultCodes.all { it == threshold3 } ||
                    resultCodes.all { it ->
                        it == ResultCode.RESULT_SUCCESS || it == ResultCode.RESULT_SKIPPED
                    }
        }
    }

    override suspend fun run(): Bundle? {
        val bundle = Bundle()
        // When this property is false, the bundle is returned empty, with no icon, title or
        // summary.
        val isEnabled = SystemProperties.getBoolean(
                "setupwizard.feature.enable_setup_companion",
                false
        )

        if (!isEnabled) {
            LOGGER.info()
                    .at(
                            "com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionSuggestionCardStateGetter",
                            "getSuggestionUi", 63, "SetupCompanionSuggestionCardStateGetter.kt"
                    )
                    .log("Setup Companion is disabled")
        } else {
            // The icon and title are set before the reasons are looked up, so they stay in the
            // bundle even when that lookup throws.
            val iconResId = Icon.createWithResource(
                    context,
                    2131231072
            )
            val cardTitle = context.getString(2132018229)
            bundle.putParcelable("com.android.settings.icon", iconResId)
            bundle.putString("com.android.settings.title", cardTitle)

            try {
                val pendingReasons = collectPendingReasons()
                LOGGER.info()
                        .at(
                                "com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionSuggestionCardStateGetter",
                                "getSuggestionUi", 78, "SetupCompanionSuggestionCardStateGetter.kt"
                        )
                        .log("pendingReasons: %s", pendingReasons)

                // Zero reasons use the generic string. One reason fills a one-argument string, and
                // two reasons fill a two-argument string, each using its pair's first element.
                val summaryString = when (pendingReasons.size) {
                    1 -> context.getString(2132018227, pendingReasons[0].first())
                    2 -> context.getString(
                            2132018228,
                            pendingReasons[0].first(),
                            pendingReasons[1].first()
                    )
                    else -> context.getString(2132018226)
                }

                bundle.putString("com.android.settings.summary", summaryString)
                return bundle
            } catch (ex: Exception) {
                // On failure the card still gets the generic summary, the same one used for zero
                // reasons, and the exception does not leave the method.
                LOGGER.info()
                        .at(
                                "com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionSuggestionCardStateGetter",
                                "getSuggestionUi", 106, "SetupCompanionSuggestionCardStateGetter.kt"
                        )
                        .log("Exception while getting pending reasons: %s", ex)
                bundle.putString(
                        "com.android.settings.summary",
                        context.getString(2132018226)
                )
                return bundle
            }
        }
        return bundle
    }

    // Returns false only when Setup Companion is enabled, not in demo mode and available.
    override fun isReady(): Boolean {
        // Demo mode is checked before the entry-point status, so getEntryPointStatus is not called
        // in demo mode.
        val freezeConfig = SystemProperties.getBoolean(
                "setupwizard.feature.enable_setup_companion",
                false
        )

        if (freezeConfig) {
            if (isDemoMode.value) {
                LOGGER.info()
                        .at(
                                "com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionSuggestionCardStateGetter",
                                "isComplete", 44, "SetupCompanionSuggestionCardStateGetter.kt"
                        )
                        .log("Setup is not supported for demo mode")
            } else {
                val checkFeatureStatus = enablementProvider.getEntryPointStatus()
                // Every status other than AVAILABLE, not just an expired one, leads to the final
                // return of true.
                if (checkFeatureStatus == EntryPointStatus.AVAILABLE) {
                    LOGGER.info()
                            .at(
                                    "com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionSuggestionCardStateGetter",
                                    "isComplete", 52, "SetupCompanionSuggestionCardStateGetter.kt"
                            )
                            .log("Setup Companion is available")
                    return false
                } else {
                    LOGGER.info()
                            .at(
                                    "com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionSuggestionCardStateGetter",
                                    "isComplete", 56, "SetupCompanionSuggestionCardStateGetter.kt"
                            )
                            .log("Setup Companion is not available or expired")
                }
            }
        } else {
            LOGGER.info()
                    .at(
                            "com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionSuggestionCardStateGetter",
                            "isComplete", 39, "SetupCompanionSuggestionCardStateGetter.kt"
                    )
                    .log("Setup Companion is disabled")
        }
        // Reached in every case except AVAILABLE: the feature property is off, the device is in
        // demo mode, or the entry point is not available.
        return true
    }

    companion object {
        private val LOGGER = Logger3.forClassName(
                "com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionSuggestionCardStateGetter"
        )
    }
}
