package unnamed

import com.google.common.flogger.GoogleLogger
import `j$`.util.DesugarCollections
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DataSummaryViewModel(
    val restoreItemFilter: RestoreItemFilter,
    private val restoreSessionSource: RestoreSummaryManager,
    private val context: CoroutineContext,
    private val coroutineScope: CoroutineScope,
) : ViewModelBase() {
    @JvmField val _uiState = MutableStateFlow(
        DataCopiedUiState(emptyList<AndroidDataCopiedItem>(), RestoreType.RESTORE_TYPE_UNKNOWN, null)
    )
    val uiState = _uiState.asStateFlow()

    init {
        coroutineScope.launch(context) {
            _uiState.value = createDataCopiedUiState()
        }
    }

    @Suppress("LongMethod")
    suspend fun createDataCopiedUiState(): DataCopiedUiState {
        val session = RestoreItemFilter.findLastNonEmptySession(restoreSessionSource.getSessionList())
        if (session == null) {
            logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryAndroidViewModel", "createDataCopiedUiState", 95, "DataSummaryAndroidViewModel.kt").log("No valid restore session was found.")
            return DataCopiedUiState(emptyList<AndroidDataCopiedItem>(), RestoreType.RESTORE_TYPE_UNKNOWN, null)
        }
        val sourceInfo = session.info ?: SummaryMessage.defaultInstance
        val sourceOs = OsType.fromNumber(sourceInfo.count) ?: OsType.UNRECOGNIZED
        if (sourceOs != OsType.OS_ANDROID) {
            logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryAndroidViewModel", "createDataCopiedUiState", 99, "DataSummaryAndroidViewModel.kt").log("Restore session is not from an Android source.")
            return DataCopiedUiState(emptyList<AndroidDataCopiedItem>(), RestoreType.RESTORE_TYPE_UNKNOWN, null)
        }

        val restoredDataMap = session.items
        // Entries whose key maps to no known category are skipped.
        val restoredDataEntries = restoredDataMap.mapNotNull { (dataType, details) ->
            val number = MigrationDataUtil.mapEnumCode(dataType)
            val category = if (number == 0) {
                null
            } else {
                RestoreSetupUtils.toRestoreDataType(number)
            }
            if (category != null) Pair(category, details) else null
        }

        val filteredData = restoredDataEntries.filter { dataEntry ->
            val category = dataEntry.first
            val details = dataEntry.second
            val selectedTypes = restoreItemFilter.selectedTypes
            val containsCategory = selectedTypes.contains(category)
            containsCategory && (ResultCode.fromNumber(details.resultCode) ?: ResultCode.UNRECOGNIZED) == ResultCode.RESULT_SUCCESS
        }

        val summaryItems = filteredData.map { entry ->
            val dataType = entry.first
            val iconRes = DataCategoryIcons.ICON_RES_BY_CATEGORY[dataType]
            val startCount = RestoreType.forNumber(session.startCount) ?: RestoreType.UNRECOGNIZED
            val descriptionTextRes = if (dataType == RestoreCategory.PHOTOS_AND_VIDEOS &&
                (startCount == RestoreType.RESTORE_TYPE_ANDROID_USB || startCount == RestoreType.RESTORE_TYPE_ANDROID_WIFI)) {
                R.string.restore_done_wifi_usb_photos_description
            } else null

            AndroidDataCopiedItem(
                dataType,
                iconRes,
                DataCopiedDescription(descriptionTextRes, null)
            )
        }.toMutableList()

        val sessionRestoreType = RestoreType.forNumber(session.startCount) ?: RestoreType.UNRECOGNIZED
        if (sessionRestoreType == RestoreType.RESTORE_TYPE_CLOUD) {
            val cloudCategory = RestoreCategory.PHOTOS_AND_VIDEOS
            val iconRes = DataCategoryIcons.ICON_RES_BY_CATEGORY[cloudCategory]
            summaryItems.add(
                AndroidDataCopiedItem(
                    cloudCategory,
                    iconRes,
                    DataCopiedDescription(R.string.summary_using_source_app_text, R.string.google_photos_app_name)
                )
            )
        }

        if (summaryItems.size > 1) {
            summaryItems.sortWith { a, b -> a.dataType.compareTo(b.dataType) }
        }

        val finalRestoreType = RestoreType.forNumber(session.startCount) ?: RestoreType.UNRECOGNIZED
        val title = session.info?.title ?: SummaryMessage.defaultInstance.title
        return DataCopiedUiState(summaryItems, finalRestoreType, title)
    }

    companion object {
        private val logger = GoogleLogger.forInjectedClassName("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryAndroidViewModel")
    }
}
