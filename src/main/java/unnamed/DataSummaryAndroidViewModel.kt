/*
 * Builds the list of Android data categories that were copied successfully in the last non-empty
 * restore session, and exposes it as a read-only state flow. Construction launches one coroutine
 * in the given scope and context. That coroutine loads the session, computes the state in
 * createDataCopiedUiState and replaces the initial empty state once. When there is no session, or
 * the source is not Android, observers keep seeing an empty list with an unknown restore type and
 * no device model.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DataSummaryAndroidViewModel(
    val restoreRepository: RestoreItemFilter,
    private val sessionSource: RestoreSummaryManager,
    private val scope: CoroutineContext,
    private val context: CoroutineScope,
) : ViewModel() {
    /**
     * Initial value, held until the launched load completes or if it never produces a result.
     */
    private val uiState = MutableStateFlow(
        DataCopiedUiState(
            listOf<AndroidDataCopiedItem>(),
            RestoreType.RESTORE_TYPE_UNKNOWN,
            null,
        ),
    )
    val uiStateFlow = uiState.asStateFlow()

    init {
        // Runs once per instance. The state changes only after the suspend call returns, so an
        // exception thrown there leaves the initial empty state in place.
        context.launch(scope) { uiState.update { createDataCopiedUiState() } }
    }

    suspend fun createDataCopiedUiState(): DataCopiedUiState {
        val restoreSession = sessionSource.loadSession()
        // Returns early with the same empty state as the initial value when no non-empty session
        // exists.
        val session =
            RestoreItemFilter.findLastNonEmptySession(restoreSession)
                ?: run {
                    LOG
                        .e()
                        .u("No valid restore session was found.")
                    return DataCopiedUiState(
                        listOf<AndroidDataCopiedItem>(),
                        RestoreType.RESTORE_TYPE_UNKNOWN,
                        null,
                    )
                }
        // A null deviceInfo falls back to the platform of the default DeviceInfo2 instance. A
        // number with no OsType constant becomes UNRECOGNIZED, which then fails the Android check
        // below.
        val osType =
            OsType.forNumber(session.deviceInfo?.platform ?: DeviceInfo2
                .getDefaultInstance()
                .platform) ?: OsType.UNRECOGNIZED

        if (osType != OsType.OS_ANDROID) {
            LOG
                .d()
                .u("Restore session is not from an Android source.")
            return DataCopiedUiState(
                listOf<AndroidDataCopiedItem>(),
                RestoreType.RESTORE_TYPE_UNKNOWN,
                null,
            )
        }

        // Each entry key passes through two mappings, and a data-type number of 0 or a missing
        // category drops the entry. Survivors must be in primaryTypes and have status
        // RESULT_SUCCESS. Only the photos-and-videos item gets a subtitle, and only for USB or
        // Wi-Fi Android restores.
        val items: MutableList<AndroidDataCopiedItem> =
            session.items
                .entries
                .mapNotNull { (typeInt, result) ->
                    MigrationDataUtil.mapEnumCode(typeInt).takeIf { it != 0 }?.let { typeNumber ->
                        RestoreSetupUtils.toRestoreDataType(typeNumber)?.let { it to result }
                    }
                }.filter { (type, result) ->
                    type in restoreRepository.primaryTypes && (ItemResult.forNumber(result.resultCode) ?: ItemResult.UNRECOGNIZED) == ItemResult.RESULT_SUCCESS
                }.map { (category, _) ->
                    AndroidDataCopiedItem(
                        category,
                        DataCategoryIcons.ICON_RES_BY_CATEGORY[category],
                        DataCopiedDescription(
                            if (category == RestoreCategory.PHOTOS_AND_VIDEOS) {
                                when (RestoreType.forNumber(session.startCount) ?: RestoreType.UNRECOGNIZED) {
                                    RestoreType.RESTORE_TYPE_ANDROID_USB,
                                    RestoreType.RESTORE_TYPE_ANDROID_WIFI,
                                    -> R.string.data_summary_android_item_subtitle_photos_videos
                                    else -> null
                                }
                            } else {
                                null
                            },
                            null,
                        ),
                    )
                }.toMutableList()
        // A cloud restore always appends a photos-and-videos item with cloud-connect labels,
        // whatever the session items hold.
        if ((RestoreType.forNumber(session.startCount) ?: RestoreType.UNRECOGNIZED) == RestoreType.RESTORE_TYPE_CLOUD) {
            items.add(
                AndroidDataCopiedItem(
                    RestoreCategory.PHOTOS_AND_VIDEOS,
                    DataCategoryIcons.ICON_RES_BY_CATEGORY[RestoreCategory.PHOTOS_AND_VIDEOS],
                    DataCopiedDescription(
                        R.string.data_summary_photos_videos_connect_cloud_title,
                        R.string.data_summary_android_item_subtitle_photos_videos_connect_cloud,
                    ),
                ),
            )
        }
        // Orders by position in primaryTypes, and sortWith keeps ties in insertion order. A
        // category missing from primaryTypes gets index -1 and sorts first; for example, the
        // appended cloud item lands ahead of all others if PHOTOS_AND_VIDEOS is not in that list.
        items.sortWith(compareBy<AndroidDataCopiedItem> { restoreRepository.primaryTypes.indexOf(it.dataType) })

        return DataCopiedUiState(
            items,
            RestoreType.forNumber(session.startCount) ?: RestoreType.UNRECOGNIZED,
            session.deviceInfo.model,
        )
    }

    companion object {
        private val LOG = Logger2.i("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryAndroidViewModel")
    }
}
