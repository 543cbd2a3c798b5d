/*
 * Builds the summary of data categories copied successfully from an iOS source in the latest
 * restore session, and exposes it as a read-only state flow. Construction launches one coroutine
 * that loads the session, computes the state in createDataCopiedUiState and replaces the initial
 * empty state once. Apps items are created per session so they can carry its counts. Every other
 * category reuses a fixed item from the companion map itemsByCategory. Items are filtered by, and
 * ordered by, the repository's secondary type list.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DataSummaryIosViewModel(
    val restoreRepository: RestoreItemFilter,
    private val sessionSource: RestoreSummaryManager,
    private val scope: CoroutineContext,
    private val context: CoroutineScope,
) : ViewModel() {
    /**
     * Empty list and no device model. Observers see this until the load finishes, and it is also
     * what every early return produces.
     */
    @JvmField val uiState = MutableStateFlow(DataCopiedUiState2(listOf<IosDataCopiedItem>(), null))
    val uiStateFlow = uiState.asStateFlow()

    init {
        // Runs once per instance. If createDataCopiedUiState throws, the update never happens and
        // the empty initial state remains.
        context.launch(scope) { uiState.update { createDataCopiedUiState() } }
    }

    suspend fun createDataCopiedUiState(): DataCopiedUiState2 {
        val restoreSession = sessionSource.loadSession()
        // Uses findLatestSession, unlike the Android and partial-transfer models, which use
        // findLastNonEmptySession.
        val session =
            RestoreItemFilter.findLatestSession(restoreSession)
                ?: run {
                    LOG
                        .e()
                        .u("No valid restore session was found.")
                    return DataCopiedUiState2(listOf<IosDataCopiedItem>(), null)
                }
        // A null deviceInfo falls back to the platform of the default DeviceInfo2 instance. An
        // unknown number maps to UNRECOGNIZED, so such sessions take the non-iOS early return.
        val osType =
            OsType.forNumber(session.deviceInfo?.platform ?: DeviceInfo2
                .getDefaultInstance()
                .platform) ?: OsType.UNRECOGNIZED

        if (osType != OsType.OS_IOS) {
            LOG
                .d()
                .u("Restore session is not from an iOS source.")
            return DataCopiedUiState2(listOf<IosDataCopiedItem>(), null)
        }

        // Each entry is mapped from its integer key to a data-type number, with 0 dropped, and
        // then to a category, with a missing one dropped. It is kept only if the category is in
        // secondaryTypes and the status is RESULT_SUCCESS. Apps gets a freshly built item. Any
        // other category is looked up in itemsByCategory; a category with no entry logs an error
        // and is removed by mapNotNull. The result is sorted by position in secondaryTypes.
        val items: List<IosDataCopiedItem> = session.items
            .entries
            .mapNotNull { (typeInt, result) ->
                MigrationDataUtil.mapEnumCode(typeInt).takeIf { it != 0 }?.let { typeNumber ->
                    RestoreSetupUtils.toRestoreDataType(typeNumber)?.let { it to result }
                }
            }
            .filter { (type, result) ->
                type in restoreRepository.secondaryTypes &&
                        (ItemResult.forNumber(result.resultCode) ?: ItemResult.UNRECOGNIZED) == ItemResult.RESULT_SUCCESS
            }
            .mapNotNull { (category, result) ->
                when (category) {
                    // Built per call because its labels carry this session's progressPercent and
                    // itemsTotal. For example, 80 and 25 from the result go straight into
                    // IosItemLabels beside the count title. That is why apps has no entry in
                    // itemsByCategory.
                    RestoreCategory.APPS -> {
                        IosDataCopiedItem(
                            category,
                            2131231170,
                            IosDataCopiedDescription(
                                R.plurals.data_summary_apps_count_title,
                                result.progressPercent,
                                result.itemsTotal,
                            ),
                            AppPackageTarget("com.android.vending"),
                        )
                    }

                    else -> itemsByCategory[category] ?: null.also { LOG.e().x("No corresponding ios data copied item for %s", category) }
                }
            }.sortedWith(compareBy<IosDataCopiedItem> { restoreRepository.secondaryTypes.indexOf(it.dataType) })

        // Device model is read from deviceInfo directly, without the default-instance fallback
        // used for the platform above.
        return DataCopiedUiState2(
            items,
            session.deviceInfo.model,
        )
    }

    companion object {
        private val LOG = Logger2.i("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryIosViewModel")

        /**
         * Fixed items reused for every session, keyed by category. Each has an icon and may have
         * labels and a target. The target is an AppTarget naming a package, a SettingsTarget
         * holding a platform Settings action, an IntentTarget wrapping an Intent restricted to one
         * package by setPackage, or null, as for MUSIC. The map and its Intent objects are created
         * once, when the companion initializes, and every state emitted shares those same
         * instances. Changing an Intent in place would therefore affect all later summaries.
         * Entries with null labels leave the title to whatever code renders the item.
         */
        private val itemsByCategory: Map<RestoreCategory, IosDataCopiedItem> =
            mapOf(
                RestoreCategory.PHOTOS_AND_VIDEOS to
                        IosDataCopiedItem(
                            RestoreCategory.PHOTOS_AND_VIDEOS,
                            R.drawable.gs_photo_library_vd_theme_24,
                            IosDataCopiedDescription(R.string.data_summary_ios_item_title_photos, null, null),
                            AppPackageTarget("com.google.android.apps.photos"),
                        ),
                RestoreCategory.PHOTOS to
                        IosDataCopiedItem(
                            RestoreCategory.PHOTOS,
                            R.drawable.gs_photo_library_vd_theme_24,
                            IosDataCopiedDescription(R.string.data_summary_ios_item_title_photos, null, null),
                            AppPackageTarget("com.google.android.apps.photos"),
                        ),
                RestoreCategory.VIDEOS to
                        IosDataCopiedItem(
                            RestoreCategory.VIDEOS,
                            R.drawable.gs_photo_library_vd_theme_24,
                            IosDataCopiedDescription(R.string.data_summary_ios_item_title_photos, null, null),
                            AppPackageTarget("com.google.android.apps.photos"),
                        ),
                RestoreCategory.CALL_LOGS to
                        IosDataCopiedItem(
                            RestoreCategory.CALL_LOGS,
                            R.drawable.gs_file_present_vd_theme_24,
                            IosDataCopiedDescription(R.string.data_summary_ios_item_title_photos, null, null),
                            AppPackageTarget("com.google.android.dialer"),
                        ),
                RestoreCategory.MESSAGES to
                        IosDataCopiedItem(
                            RestoreCategory.MESSAGES,
                            R.drawable.gs_mark_chat_unread_vd_theme_24,
                            IosDataCopiedDescription(R.string.data_summary_ios_item_title_photos, null, null),
                            AppPackageTarget("com.google.android.apps.messaging"),
                        ),
                RestoreCategory.CONTACTS to
                        IosDataCopiedItem(
                            RestoreCategory.CONTACTS,
                            R.drawable.gs_people_vd_theme_24,
                            IosDataCopiedDescription(R.string.data_summary_ios_item_title_photos, null, null),
                            AppPackageTarget("com.google.android.contacts"),
                        ),
                RestoreCategory.CALENDARS to
                        IosDataCopiedItem(
                            RestoreCategory.CALENDARS,
                            R.drawable.gs_calendar_month_vd_theme_24,
                            IosDataCopiedDescription(R.string.data_summary_ios_item_title_photos, null, null),
                            AppPackageTarget("com.google.android.calendar"),
                        ),
                RestoreCategory.NOTES to
                        IosDataCopiedItem(
                            RestoreCategory.NOTES,
                            R.drawable.gs_note_stack_vd_theme_24,
                            IosDataCopiedDescription(R.string.data_summary_ios_item_title_photos, null, null),
                            AppPackageTarget("com.google.android.keep"),
                        ),
                RestoreCategory.RECORDINGS to
                        IosDataCopiedItem(
                            RestoreCategory.RECORDINGS,
                            R.drawable.gs_record_voice_over_vd_theme_24,
                            IosDataCopiedDescription(R.string.data_summary_ios_item_title_photos, null, null),
                            AppPackageTarget("com.google.android.apps.recorder"),
                        ),
                RestoreCategory.FILES_AND_FOLDERS to
                        IosDataCopiedItem(
                            RestoreCategory.FILES_AND_FOLDERS,
                            R.drawable.gs_folder_vd_theme_24,
                            IosDataCopiedDescription(R.string.data_summary_ios_item_title_photos, null, null),
                            AppPackageTarget("com.google.android.apps.nbu.files"),
                        ),
                RestoreCategory.WIFI_CREDENTIALS to
                        IosDataCopiedItem(
                            RestoreCategory.WIFI_CREDENTIALS,
                            R.drawable.gs_wifi_check_vd_theme_24,
                            null,
                            ActionTarget(android.provider.Settings.ACTION_WIFI_SETTINGS),
                        ),
                RestoreCategory.SETTINGS to
                        IosDataCopiedItem(
                            RestoreCategory.SETTINGS,
                            R.drawable.gs_settings_vd_theme_24,
                            null,
                            ActionTarget(android.provider.Settings.ACTION_SETTINGS),
                        ),
                RestoreCategory.MUSIC to
                        IosDataCopiedItem(
                            RestoreCategory.MUSIC,
                            R.drawable.gs_music_note_vd_theme_24,
                            null,
                            null,
                        ),
                RestoreCategory.HOME_SCREEN_LAYOUT to
                        IosDataCopiedItem(
                            RestoreCategory.HOME_SCREEN_LAYOUT,
                            R.drawable.gs_space_dashboard_vd_theme_24,
                            null,
                            IntentTarget(Intent("android.intent.action.APPLICATION_PREFERENCES").setPackage("com.google.android.apps.nexuslauncher")),
                        ),
                RestoreCategory.ALARMS to
                        IosDataCopiedItem(
                            RestoreCategory.ALARMS,
                            R.drawable.gs_access_alarm_vd_theme_24,
                            IosDataCopiedDescription(R.string.data_summary_ios_item_title_photos, null, null),
                            AppPackageTarget("com.google.android.deskclock"),
                        ),
                RestoreCategory.ACCESSIBILITY_SETTINGS to
                        IosDataCopiedItem(
                            RestoreCategory.ACCESSIBILITY_SETTINGS,
                            R.drawable.gs_accessibility_vd_theme_24,
                            null,
                            ActionTarget(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS),
                        ),
                RestoreCategory.PASSWORDS_AND_PASSKEYS to
                        IosDataCopiedItem(
                            RestoreCategory.PASSWORDS_AND_PASSKEYS,
                            R.drawable.gs_password_vd_theme_24,
                                IosDataCopiedDescription(
                                    R.string.data_summary_ios_item_title_photos,
                                    null,
                                    null,
                                ),
                            AppPackageTarget("com.google.android.apps.credentialmanager"),
                        ),
                RestoreCategory.WALLPAPER to
                        IosDataCopiedItem(
                            RestoreCategory.WALLPAPER,
                            R.drawable.gs_wallpaper_vd_theme_24,
                            null,
                            IntentTarget(Intent("android.intent.action.SET_WALLPAPER").setPackage("com.google.android.apps.wallpaper")),
                        ),
            )
    }
}
