/*
 * Backs a category-selection screen. It holds fixed icon and label-id maps for five category keys
 * and reads the current selection from a fragment-scoped PersonalizationViewModel.
 * hasRecommendedAppsForCategories checks the first response from repository for categories that
 * have apps. collectSelectedCategories takes the current selection and hands it to a
 * MultiStateSuspendLambda coroutine launched on the injected scope.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Peer class for CategorySelectionFragment.
 */
internal class CategorySelectionFragmentPeer(val fragment: Fragment,
                                             val host: NavEntryState,
                                             val context: Context,
                                             private val scope: CoroutineScope,
                                             val navigator: StreamMixin,
                                             private val repository: MetricsEventWriter,
                                             val analytics: OsMigrationConfig,
                                             val state: LoggingHelper2,
                                             contactsIdMapper: ContactsIdMapper,
                                             val sessionRepository: MetricsEventWriter) {

  /**
   * Starts as null. Code that reads it must handle the unset case.
   */
  @JvmField var binding: ActionButton? = null

  /**
   * The viewModels delegate resolves the ViewModel on first access. That first access must come
   * once the fragment can supply its ViewModelStore.
   */
  val viewModel: PersonalizationViewModel by fragment.viewModels()

  /** Category key to drawable resource mapping. */
  @JvmField val categoryIcons = mapOf("productivity" to R.drawable.ic_category_productivity,
                            "entertainment" to R.drawable.ic_category_entertainment,
                            "communication" to R.drawable.ic_category_communication,
                            "creativity" to R.drawable.ic_category_creativity,
                            "gaming" to R.drawable.ic_category_gaming)

  /** Category key to numeric id mapping. */
  val categoryLabels = mapOf("productivity" to 296446,
                             "entertainment" to 296444,
                             "communication" to 296442,
                             "creativity" to 296443,
                             "gaming" to 296445)

  companion object {
    @JvmField
    val logger = GoogleClassNameLogger.i("com/google/android/apps/restore/onboarding/personalization/CategorySelectionFragmentPeer")
  }

  /**
   * Checks if there are any recommended apps for the given categories, or for the "others" category when no
   * categories are given.
   */
  suspend fun hasRecommendedAppsForCategories(categories: Set<String>): Boolean {
    // A category counts only if it has at least one app and matches the request. For example, with
    // {"gaming"}, a response holding gaming with 0 apps and productivity with 3 gives false. With
    // an empty set, only an "others" category with apps can give true.
    try {
      val recommendationResponse = repository.getTask().first()
      return recommendationResponse.categories.any {
        it.apps.size > 0 && (if (categories.isNotEmpty()) {
          categories.contains(it.category)
        } else {
          it.category == "others"
        })
      }
    } catch (e: Exception) {
      // The kotlinx coroutines CancellationException is this same java.util.concurrent type, so
      // cancellation is rethrown rather than logged as a failure.
      if (e is CancellationException) throw e
      logger
        .d()
        .k(e)
        .l("com/google/android/apps/restore/onboarding/personalization/CategorySelectionFragmentPeer", "hasRecommendedAppsForCategories", 224, "CategorySelectionFragmentPeer.kt")
        .v("Failed to check recommended apps for selected categories")
    }
    // Reached both when no category matches and after a logged failure, so false does not
    // distinguish the two cases.
    return false
  }

  /** Launches work on the currently selected categories. */
  fun collectSelectedCategories() {
    // The selection is read once, before launching, so later changes to the ViewModel do not
    // affect this run.
    val selected = viewModel.selectedCategories.value as Set<String>
    // Moves on as the recommendations decide (navigateToRecommendedApps: MultiStateSuspendLambda case 5).
    scope.launch(block = MultiStateSuspendLambda(this, selected, null, 5) as suspend CoroutineScope.() -> Unit)
  }
}
