/*
 * Builds the map of string context that goes with a landing-page survey, and offers a check for
 * whether an activity's view is gone. buildSurveyParams reads the source-device sessions and the
 * stored landing stats from the two repositories. From them it derives the source OS, the setup
 * lifecycle, a trigger label, item lists and timings. Every key is present in each result, and
 * missing data becomes a fallback value rather than an absent key.
 */
package unnamed

import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class LandingSurveyManager(
    @JvmField val surveyState: SurveyConfig,
    @JvmField val surveyLoader: Provider2<*>,
    private val sourceDeviceRepository: RestoreSummaryManager,
    private val landingStatsRepository: DeviceIdStore,
    @JvmField val scope: CoroutineScope,
    @JvmField val dispatcher: CoroutineContext,
) {
    @JvmField var activeSurvey: SurveyHandle? = null
    /** The survey client, made from surveyLoader on the first request and reused after that. */
    @JvmField var surveyResult: PhotosBackupMethods? = null

    /** Collects the product-specific data attached to the landing survey. */
    suspend fun buildSurveyParams(items: List<LandingItem>, landingEnteredAt: Long?, trigger: SurveyTrigger): Map<String, String> {
        val now = SystemClock.elapsedRealtime()
        val sourceInfo = SourceDeviceUtil.findSourceDeviceInfo(sourceDeviceRepository.getSessionList())
        val landingStats = landingStatsRepository.readStoredId()
        // No source device gives OS_UNKNOWN. A device without OS info falls back to the default
        // instance's os_ value, and a number with no matching DeviceOs gives UNRECOGNIZED.
        val sourceOs = if (sourceInfo != null) {
            val osInfo = sourceInfo.device ?: SourceOsInfo.DEFAULT_INSTANCE
            DeviceOs.forNumber(osInfo.os_) ?: DeviceOs.UNRECOGNIZED
        } else {
            DeviceOs.OS_UNKNOWN
        }
        // Picks the first RestoreMode3 entry whose value equals the stored lifecycle number, so no
        // source info or no match yields "UNKNOWN".
        val lifecycleName = RestoreMode3.entries.firstOrNull { lifecycle ->
            if (sourceInfo == null) {
                false
            } else {
                val lifecycleInfo = sourceInfo.suwLifecycleInfo ?: SuwLifecycleInfo.DEFAULT_INSTANCE
                lifecycle.value == lifecycleInfo.lifecycle_
            }
        }?.name ?: "UNKNOWN"
        // For example, a VisitedItemsTrigger with stayedSeconds 30 gives
        // "visited_2_items_stayed_30s".
        val triggerCondition = when (trigger) {
            is NoSurveyTrigger -> ""
            is CompletedAllTrigger -> "completed_all"
            is VisitedItemsTrigger -> "visited_2_items_stayed_" + trigger.stayedSeconds + "s"
        }
        val viewedItems = items.filter { it.isVisible() }.map { it.getItemType().name }
        // Completed here means visible and enabled, while clicked items come from the stored stats
        // rather than the current list.
        val completedItems = items.filter { it.isVisible() && it.isEnabled() }.map { it.getItemType().name }
        val clickedItems = landingStats.itemStates.filter { it.clicked }.map { it.itemId }
        // Entered at 10_000 ms with now at 73_500 ms gives 63 s, because integer division drops
        // the remainder; a start later than now clamps to 0.
        val dwellSeconds = if (landingEnteredAt != null) Math.max(0L, (now - landingEnteredAt) / 1000L) else 0L
        // Counts whole seconds since device boot, because elapsedRealtime starts counting there.
        val secondsSinceActivation = now / 1000L
        return mapOf(
            "source_device_info_os" to sourceOs.name,
            "suw_lifecycle" to lifecycleName,
            "trigger_condition" to triggerCondition,
            "dwell_time_before_survey_sec" to dwellSeconds.toString(),
            "items_viewed" to viewedItems.joinToString(","),
            "items_clicked" to clickedItems.joinToString(","),
            "items_completed" to completedItems.joinToString(","),
            "seconds_since_activation" to secondsSinceActivation.toString(),
            "total_oc_visits_count" to landingStats.visitCount.toString(),
        )
    }

    companion object {
        @JvmField
        val logger: ClassLogger = ClassLogger.forClass("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingSurveyManagerImpl")

        @JvmStatic
        fun isActivityGone(activity: Activity, group: ViewGroup): Boolean {
            return activity.isFinishing || activity.isDestroyed || !group.isAttachedToWindow
        }
    }
}
