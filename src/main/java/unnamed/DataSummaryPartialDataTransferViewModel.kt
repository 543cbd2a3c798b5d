/*
 * Builds two lists of data categories that did not transfer fully in the last non-empty restore
 * session: the main flow holds items with any non-success status, and the secondary flow holds
 * only skipped items. Construction launches one coroutine that computes both states in order
 * through createUiState, loading the session separately for each. Every item gets a subtitle
 * chosen from its status, failure reason, counts and whether the restore came from cloud. Ordering
 * follows the repository list that matches the source platform.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DataSummaryPartialDataTransferViewModel(
    val restoreRepository: RestoreItemFilter,
    private val sessionSource: RestoreSummaryManager,
    private val scope: CoroutineContext,
    private val context: CoroutineScope,
) : ViewModel() {
    /**
     * Filtered by RestoreRepository.nonSuccessResults, meaning createUiState(false).
     */
    @JvmField val mainState =
        MutableStateFlow(
            DataSummaryPartialDataTransferUiState(
                listOf<DisplayNotCopiedDataItem>(),
                OsType.OS_UNKNOWN,
                false,
            ),
        )
    /**
     * Filtered by RestoreRepository.skippedResults, meaning createUiState(true).
     */
    @JvmField val secondaryState =
        MutableStateFlow(
            DataSummaryPartialDataTransferUiState(
                listOf<DisplayNotCopiedDataItem>(),
                OsType.OS_UNKNOWN,
                false,
            ),
        )
    val mainStateFlow = mainState.asStateFlow()
    val secondaryStateFlow = secondaryState.asStateFlow()

    init {
        // Main is always computed first. If it throws, the secondary update never runs and both
        // flows keep their initial empty state.
        context.launch(scope) {
            mainState.update { createUiState(false) }
            secondaryState.update { createUiState(true) }
        }
    }

    suspend fun createUiState(isSecondary: Boolean): DataSummaryPartialDataTransferUiState {
        val restoreSession = sessionSource.loadSession()
        val session =
            RestoreItemFilter.findLastNonEmptySession(restoreSession)
                ?: run {
                    LOG
                        .e()
                        .u("No valid restore session was found.")
                    // Empty result with an unknown OS and no cloud flag, identical to the initial
                    // state.
                    return DataSummaryPartialDataTransferUiState(
                        listOf<DisplayNotCopiedDataItem>(),
                        OsType.OS_UNKNOWN,
                        false,
                    )
                }

        // Only items whose result status is in this set are listed.
        val relevantStatuses = if (isSecondary) RestoreItemFilter.skippedResults else RestoreItemFilter.unsuccessfulResults

        val restoreType = RestoreType.forNumber(session.startCount) ?: RestoreType.UNRECOGNIZED
        // Cloud restores pick different wording for the skipped and unsupported subtitles below.
        val isCloudTransfer = restoreType == RestoreType.RESTORE_TYPE_CLOUD
        val sourceOsType = OsType.forNumber(session.deviceInfo.platform) ?: OsType.UNRECOGNIZED

        // Entries whose key maps to data-type 0 or to no category are dropped. The rest must be in
        // allTypes and have a status in relevantStatuses. An unknown status becomes UNRECOGNIZED
        // and is kept only if that set contains it.
        val items = session.items
            .entries
            .mapNotNull { (typeInt, result) ->
                MigrationDataUtil.mapEnumCode(typeInt).takeIf { it != 0 }?.let { typeNumber ->
                    RestoreSetupUtils.toRestoreDataType(typeNumber)?.let { it to result }
                }
            }
            .filter { (type, result) ->
                type in restoreRepository.allTypes && (ResultCode.fromNumber(result.resultCode) ?: ResultCode.UNRECOGNIZED) in relevantStatuses
            }
            .map { (category, result) ->
                val status = ResultCode.fromNumber(result.resultCode) ?: ResultCode.UNRECOGNIZED
                DisplayNotCopiedDataItem(
                    category,
                    DataCategoryIcons.ICON_RES_BY_CATEGORY[category],
                    when {
                        // Checked first, so a skipped item always gets the log-in subtitle,
                        // whatever its counts or category.
                        status == ResultCode.RESULT_SKIPPED -> {
                            val subtitleRes = if (isCloudTransfer) {
                                R.string.data_summary_item_partially_transferred_subtitle_connect_log_in_cloud
                            } else {
                                R.string.data_summary_item_partially_transferred_subtitle_connect_log_in
                            }
                            NotCopiedItemDescription(
                                subtitleRes,
                                null,
                                null,
                            )
                        }
                        // Messages are never shown with counts. Neither is any item with a
                        // non-positive total or progress; for example, itemsTotal 10 with
                        // progressPercent 0 lands here, not in the counted branch.
                        category == RestoreCategory.MESSAGES || result.itemsTotal <= 0 || result.progressPercent <= 0 -> {
                            val reason = FailureReason4.fromNumber(result.failureReason) ?: FailureReason4.UNRECOGNIZED
                            when (reason) {
                                // This failure reason gets its own subtitle. Every other reason,
                                // including UNRECOGNIZED, falls to the generic unsupported
                                // wording.
                                FailureReason4.FAILED_REASON_NO_GOOGLE_ACCOUNT ->
                                    NotCopiedItemDescription(
                                        R.string.data_summary_item_partially_transferred_subtitle_gmail_unsupported,
                                        null,
                                        null,
                                    )
                                else -> {
                                    val subtitle = if (isCloudTransfer) {
                                        R.string.data_summary_item_partially_transferred_subtitle_unsupported_check_app
                                    } else {
                                        R.string.data_summary_item_partially_transferred_subtitle_unsupported
                                    }
                                    NotCopiedItemDescription(
                                        subtitle,
                                        null,
                                        null,
                                    )
                                }
                            }
                        }
                        else ->
                            NotCopiedItemDescription(
                                R.string.data_summary_item_partially_transferred_subtitle_supported_check_app,
                                result.progressPercent,
                                result.itemsTotal,
                            )
                    },
                )
            }.sortedWith(
                compareBy<DisplayNotCopiedDataItem> {
                    (if (sourceOsType == OsType.OS_IOS) restoreRepository.secondaryTypes else restoreRepository.primaryTypes)
                        .indexOf(it.dataType)
                },
            )

        // Sorted by position in secondaryTypes for iOS sources and in primaryTypes otherwise. A
        // category in allTypes but missing from the chosen list gets index -1 and sorts first. An
        // item reaching the last branch with itemsTotal 120 and progressPercent 40 shows both
        // numbers.
        return DataSummaryPartialDataTransferUiState(
            items,
            OsType.forNumber(session.deviceInfo.platform) ?: OsType.UNRECOGNIZED,
            isCloudTransfer,
        )
    }

    companion object {
        private val LOG = Logger2.i("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryPartialDataTransferViewModel")
    }
}
