/*
 * Holds the personalization activity's state and answers whether the stored category selection has
 * recommended apps. It reads the selections once from selectionStore and the response once from
 * installRepository. It applies the same rule as the category screen: selected categories with
 * apps, or an "others" category with apps when none are selected.
 */
package unnamed

import androidx.datastore.core.DataStore
import com.google.android.apps.restore.onboarding.personalization.PersonalizationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException

class PersonalizationActivityPeer(@JvmField val activity: PersonalizationActivity,
                                  @JvmField val showRecommendations: Boolean,
                                  @JvmField val repository: MetricsEventWriter,
                                  @JvmField val scope: CoroutineScope,
                                  private val installRepository: MetricsEventWriter,
                                  private val selectionStore: DataStore<PersonalizationSelections>) : PeerInterface {

  /**
   * Checks whether recommended apps exist for currently selected categories, or for the "others" category when none
   * are selected.
   */
  suspend fun hasRecommendedAppsForSelectedCategories(): Boolean {
    try {
      // toSet removes duplicate category entries before matching.
      val selectedCategories = selectionStore.data.first().selectedCategories.toSet()
      val repoUsedForRecs = installRepository.getTask().first()
      // A category matches only with at least one app. For example, with {"creativity"}, a
      // response holding creativity with 2 apps gives true. With no selection, only "others" with
      // apps gives true.
      return repoUsedForRecs.categories.any {
        it.apps.size > 0 && (if (selectedCategories.isNotEmpty()) {
          selectedCategories.contains(it.category)
        } else {
          it.category == "others"
        })
      }
    } catch (e: Exception) {
      // Coroutine cancellation shares this type, so it is rethrown instead of being logged and
      // turned into false.
      if (e is CancellationException) throw e
      logger
        .d()
        .k(e)
        .l("com/google/android/apps/restore/onboarding/personalization/PersonalizationActivityPeer", "hasRecommendedAppsForSelectedCategories", 114, "PersonalizationActivityPeer.kt")
        .v("Failed to check recommended apps for selected categories")
    }
    // Returned both on failure and when nothing matches.
    return false
  }

  companion object {
    @JvmField
    val logger = GoogleClassNameLogger.i("com/google/android/apps/restore/onboarding/personalization/PersonalizationActivityPeer")
  }
}
