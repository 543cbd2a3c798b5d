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
    val restoreRepository: RestoreRepository,
    private val sessionSource: SessionSource,
    private val scope: CoroutineContext,
    private val context: CoroutineScope,
) : ViewModel() {
    /**
     * Empty list and no device model. Observers see this until the load finishes, and it is also
     * what every early return produces.
     */
    private val uiState = MutableStateFlow(IosUiState(listOf(), null))
    val uiStateFlow = uiState.asStateFlow()

    init {
        // Runs once per instance. If createDataCopiedUiState throws, the update never happens and
        // the empty initial state remains.
        context.launch(scope) { uiState.update { createDataCopiedUiState() } }
    }

    suspend fun createDataCopiedUiState(): IosUiState {
        val restoreSession = sessionSource.loadSession()
        // Uses findLatestSession, unlike the Android and partial-transfer models, which use
        // findLastNonEmptySession.
        val session =
            RestoreRepository.findLatestSession(restoreSession)
                ?: run {
                    LOG
                        .e()
                        .u("No valid restore session was found.")
                    return IosUiState(listOf(), null)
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
            return IosUiState(listOf(), null)
        }

        // Each entry is mapped from its integer key to a data-type number, with 0 dropped, and
        // then to a category, with a missing one dropped. It is kept only if the category is in
        // secondaryTypes and the status is RESULT_SUCCESS. Apps gets a freshly built item. Any
        // other category is looked up in itemsByCategory; a category with no entry logs an error
        // and is removed by mapNotNull. The result is sorted by position in secondaryTypes.
        val items: List<IosDataItem> = session.items
            .entries
            .mapNotNull { (typeInt, result) ->
                ItemTypeMapper.toDataTypeNumber(typeInt).takeIf { it != 0 }?.let { typeNumber ->
                    ItemTypeMapper.toDataCategory(typeNumber)?.let { it to result }
                }
            }
            .filter { (type, result) ->
                type in restoreRepository.secondaryTypes &&
                        (ItemResult.forNumber(result.status) ?: ItemResult.UNRECOGNIZED) == ItemResult.RESULT_SUCCESS
            }
            .mapNotNull { (category, result) ->
                when (category) {
                    // Built per call because its labels carry this session's progressPercent and
                    // itemsTotal. For example, 80 and 25 from the result go straight into
                    // IosItemLabels beside the count title. That is why apps has no entry in
                    // itemsByCategory.
                    RestoreCategory.APPS -> {
                        IosDataItem(
                            category = category,
                            icon = 2131231170,
                            labels = IosItemLabels(
                                R.string.data_summary_apps_count_title,
                                result.progressPercent,
                                result.itemsTotal,
                            ),
                            target = AppTarget("com.android.vending"),
                        )
                    }

                    else -> itemsByCategory[category] ?: null.also { LOG.e().x("No corresponding ios data copied item for %s", category) }
                }
            }.sortedWith(compareBy<IosDataItem> { restoreRepository.secondaryTypes.indexOf(it.category) })

        // Device model is read from deviceInfo directly, without the default-instance fallback
        // used for the platform above.
        return IosUiState(
            dataItems = items,
            deviceModel = session.deviceInfo.model,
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
        private val itemsByCategory: Map<RestoreCategory, IosDataItem> =
            mapOf(
                RestoreCategory.PHOTOS_AND_VIDEOS to
                        IosDataItem(
                            category = RestoreCategory.PHOTOS_AND_VIDEOS,
                            icon = R.drawable.gs_photo_library_vd_theme_24,
                            labels = IosItemLabels(R.string.data_summary_ios_item_title_photos, null, null),
                            target = AppTarget("com.google.android.apps.photos"),
                        ),
                RestoreCategory.PHOTOS to
                        IosDataItem(
                            category = RestoreCategory.PHOTOS,
                            icon = R.drawable.gs_photo_library_vd_theme_24,
                            labels = IosItemLabels(R.string.data_summary_ios_item_title_photos, null, null),
                            target = AppTarget("com.google.android.apps.photos"),
                        ),
                RestoreCategory.VIDEOS to
                        IosDataItem(
                            category = RestoreCategory.VIDEOS,
                            icon = R.drawable.gs_photo_library_vd_theme_24,
                            labels = IosItemLabels(R.string.data_summary_ios_item_title_photos, null, null),
                            target = AppTarget("com.google.android.apps.photos"),
                        ),
                RestoreCategory.CALL_LOGS to
                        IosDataItem(
                            category = RestoreCategory.CALL_LOGS,
                            icon = R.drawable.gs_file_present_vd_theme_24,
                            labels = IosItemLabels(R.string.data_summary_ios_item_title_photos, null, null),
                            target = AppTarget("com.google.android.dialer"),
                        ),
                RestoreCategory.MESSAGES to
                        IosDataItem(
                            category = RestoreCategory.MESSAGES,
                            icon = R.drawable.gs_mark_chat_unread_vd_theme_24,
                            labels = IosItemLabels(R.string.data_summary_ios_item_title_photos, null, null),
                            target = AppTarget("com.google.android.apps.messaging"),
                        ),
                RestoreCategory.CONTACTS to
                        IosDataItem(
                            category = RestoreCategory.CONTACTS,
                            icon = R.drawable.gs_people_vd_theme_24,
                            labels = IosItemLabels(R.string.data_summary_ios_item_title_photos, null, null),
                            target = AppTarget("com.google.android.contacts"),
                        ),
                RestoreCategory.CALENDARS to
                        IosDataItem(
                            category = RestoreCategory.CALENDARS,
                            icon = R.drawable.gs_calendar_month_vd_theme_24,
                            labels = IosItemLabels(R.string.data_summary_ios_item_title_photos, null, null),
                            target = AppTarget("com.google.android.calendar"),
                        ),
                RestoreCategory.NOTES to
                        IosDataItem(
                            category = RestoreCategory.NOTES,
                            icon = R.drawable.gs_note_stack_vd_theme_24,
                            labels = IosItemLabels(R.string.data_summary_ios_item_title_photos, null, null),
                            target = AppTarget("com.google.android.keep"),
                        ),
                RestoreCategory.RECORDINGS to
                        IosDataItem(
                            category = RestoreCategory.RECORDINGS,
                            icon = R.drawable.gs_record_voice_over_vd_theme_24,
                            labels = IosItemLabels(R.string.data_summary_ios_item_title_photos, null, null),
                            target = AppTarget("com.google.android.apps.recorder"),
                        ),
                RestoreCategory.FILES_AND_FOLDERS to
                        IosDataItem(
                            category = RestoreCategory.FILES_AND_FOLDERS,
                            icon = R.drawable.gs_folder_vd_theme_24,
                            labels = IosItemLabels(R.string.data_summary_ios_item_title_photos, null, null),
                            target = AppTarget("com.google.android.apps.nbu.files"),
                        ),
                RestoreCategory.WIFI_CREDENTIALS to
                        IosDataItem(
                            category = RestoreCategory.WIFI_CREDENTIALS,
                            icon = R.drawable.gs_wifi_check_vd_theme_24,
                            labels = null,
                            target = SettingsTarget(android.provider.Settings.ACTION_WIFI_SETTINGS),
                        ),
                RestoreCategory.SETTINGS to
                        IosDataItem(
                            category = RestoreCategory.SETTINGS,
                            icon = R.drawable.gs_settings_vd_theme_24,
                            labels = null,
                            target = SettingsTarget(android.provider.Settings.ACTION_SETTINGS),
                        ),
                RestoreCategory.MUSIC to
                        IosDataItem(
                            category = RestoreCategory.MUSIC,
                            icon = R.drawable.gs_music_note_vd_theme_24,
                            labels = null,
                            target = null,
                        ),
                RestoreCategory.HOME_SCREEN_LAYOUT to
                        IosDataItem(
                            category = RestoreCategory.HOME_SCREEN_LAYOUT,
                            icon = R.drawable.gs_space_dashboard_vd_theme_24,
                            labels = null,
                            target = IntentTarget(Intent("android.intent.action.APPLICATION_PREFERENCES").setPackage("com.google.android.apps.nexuslauncher")),
                        ),
                RestoreCategory.ALARMS to
                        IosDataItem(
                            category = RestoreCategory.ALARMS,
                            icon = R.drawable.gs_access_alarm_vd_theme_24,
                            labels = IosItemLabels(R.string.data_summary_ios_item_title_photos, null, null),
                            target = AppTarget("com.google.android.deskclock"),
                        ),
                RestoreCategory.ACCESSIBILITY_SETTINGS to
                        IosDataItem(
                            category = RestoreCategory.ACCESSIBILITY_SETTINGS,
                            icon = R.drawable.gs_accessibility_vd_theme_24,
                            labels = null,
                            target = SettingsTarget(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS),
                        ),
                RestoreCategory.PASSWORDS_AND_PASSKEYS to
                        IosDataItem(
                            category = RestoreCategory.PASSWORDS_AND_PASSKEYS,
                            icon = R.drawable.gs_password_vd_theme_24,
                            labels =
                                IosItemLabels(
                                    R.string.data_summary_ios_item_title_photos,
                                    null,
                                    null,
                                ),
                            target = AppTarget("com.google.android.apps.credentialmanager"),
                        ),
                RestoreCategory.WALLPAPER to
                        IosDataItem(
                            category = RestoreCategory.WALLPAPER,
                            icon = R.drawable.gs_wallpaper_vd_theme_24,
                            labels = null,
                            target = IntentTarget(Intent("android.intent.action.SET_WALLPAPER").setPackage("com.google.android.apps.wallpaper")),
                        ),
            )
    }
}
