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
    val restoreRepository: RestoreRepository,
    private val sessionSource: SessionSource,
    private val scope: CoroutineContext,
    private val context: CoroutineScope,
) : ViewModel() {
    /**
     * Filtered by RestoreRepository.nonSuccessResults, meaning createUiState(false).
     */
    private val mainState =
        MutableStateFlow(
            PartialTransferUiState(
                dataItems = listOf(),
                osType = OsType.OS_UNKNOWN,
                isCloudTransfer = false,
            ),
        )
    /**
     * Filtered by RestoreRepository.skippedResults, meaning createUiState(true).
     */
    private val secondaryState =
        MutableStateFlow(
            PartialTransferUiState(
                dataItems = listOf(),
                osType = OsType.OS_UNKNOWN,
                isCloudTransfer = false,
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

    suspend fun createUiState(isSecondary: Boolean): PartialTransferUiState {
        val restoreSession = sessionSource.loadSession()
        val session =
            RestoreRepository.findLastNonEmptySession(restoreSession)
                ?: run {
                    LOG
                        .e()
                        .u("No valid restore session was found.")
                    // Empty result with an unknown OS and no cloud flag, identical to the initial
                    // state.
                    return PartialTransferUiState(
                        dataItems = listOf(),
                        osType = OsType.OS_UNKNOWN,
                        isCloudTransfer = false,
                    )
                }

        // Only items whose result status is in this set are listed.
        val relevantStatuses = if (isSecondary) RestoreRepository.skippedResults else RestoreRepository.nonSuccessResults

        val restoreType = RestoreType.forNumber(session.restoreType) ?: RestoreType.UNRECOGNIZED
        // Cloud restores pick different wording for the skipped and unsupported subtitles below.
        val isCloudTransfer = restoreType == RestoreType.RESTORE_TYPE_CLOUD
        val sourceOsType = OsType.forNumber(session.deviceInfo.platform) ?: OsType.UNRECOGNIZED

        // Entries whose key maps to data-type 0 or to no category are dropped. The rest must be in
        // allTypes and have a status in relevantStatuses. An unknown status becomes UNRECOGNIZED
        // and is kept only if that set contains it.
        val items = session.items
            .entries
            .mapNotNull { (typeInt, result) ->
                ItemTypeMapper.toDataTypeNumber(typeInt).takeIf { it != 0 }?.let { typeNumber ->
                    ItemTypeMapper.toDataCategory(typeNumber)?.let { it to result }
                }
            }
            .filter { (type, result) ->
                type in restoreRepository.allTypes && (ItemResult.forNumber(result.status) ?: ItemResult.UNRECOGNIZED) in relevantStatuses
            }
            .map { (category, result) ->
                val status = ItemResult.forNumber(result.status) ?: ItemResult.UNRECOGNIZED
                PartialDataItem(
                    category = category,
                    icon = CategoryIconMap.iconsByCategory[category],
                    labels = when {
                        // Checked first, so a skipped item always gets the log-in subtitle,
                        // whatever its counts or category.
                        status == ItemResult.RESULT_SKIPPED -> {
                            val subtitleRes = if (isCloudTransfer) {
                                R.string.data_summary_item_partially_transferred_subtitle_connect_log_in_cloud
                            } else {
                                R.string.data_summary_item_partially_transferred_subtitle_connect_log_in
                            }
                            PartialItemLabels(
                                labelSubtitle = subtitleRes,
                                progressPercent = null,
                                itemCount = null,
                            )
                        }
                        // Messages are never shown with counts. Neither is any item with a
                        // non-positive total or progress; for example, itemsTotal 10 with
                        // progressPercent 0 lands here, not in the counted branch.
                        category == RestoreCategory.MESSAGES || result.itemsTotal <= 0 || result.progressPercent <= 0 -> {
                            val reason = FailureReason.forNumber(result.errorCode) ?: FailureReason.UNRECOGNIZED
                            when (reason) {
                                // This failure reason gets its own subtitle. Every other reason,
                                // including UNRECOGNIZED, falls to the generic unsupported
                                // wording.
                                FailureReason.FAILED_REASON_NO_GOOGLE_ACCOUNT ->
                                    PartialItemLabels(
                                        labelSubtitle = R.string.data_summary_item_partially_transferred_subtitle_gmail_unsupported,
                                        progressPercent = null,
                                        itemCount = null,
                                    )
                                else -> {
                                    val subtitle = if (isCloudTransfer) {
                                        R.string.data_summary_item_partially_transferred_subtitle_unsupported_check_app
                                    } else {
                                        R.string.data_summary_item_partially_transferred_subtitle_unsupported
                                    }
                                    PartialItemLabels(
                                        labelSubtitle = subtitle,
                                        progressPercent = null,
                                        itemCount = null,
                                    )
                                }
                            }
                        }
                        else ->
                            PartialItemLabels(
                                labelSubtitle = R.string.data_summary_item_partially_transferred_subtitle_supported_check_app,
                                progressPercent = result.progressPercent,
                                itemCount = result.itemsTotal,
                            )
                    },
                )
            }.sortedWith(
                compareBy<PartialDataItem> {
                    (if (sourceOsType == OsType.OS_IOS) restoreRepository.secondaryTypes else restoreRepository.primaryTypes)
                        .indexOf(it.category)
                },
            )

        // Sorted by position in secondaryTypes for iOS sources and in primaryTypes otherwise. A
        // category in allTypes but missing from the chosen list gets index -1 and sorts first. An
        // item reaching the last branch with itemsTotal 120 and progressPercent 40 shows both
        // numbers.
        return PartialTransferUiState(
            dataItems = items,
            osType = OsType.forNumber(session.deviceInfo.platform) ?: OsType.UNRECOGNIZED,
            isCloudTransfer = isCloudTransfer,
        )
    }

    companion object {
        private val LOG = Logger2.i("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryPartialDataTransferViewModel")
    }
}
