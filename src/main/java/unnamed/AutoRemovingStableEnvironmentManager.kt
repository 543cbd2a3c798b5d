/*
 * Records a stable environment for a reason string and queues background work that removes it
 * later. setStableEnvironment first checks the debug settings, then calls the environment setter
 * only when the store has no entry for the reason or its expiry has passed. On success, or when an
 * entry is still current, it saves a new expiry and enqueues a unique one-time removal request.
 * All fields are typed Any, and each method casts them to the types it needs, so a method works
 * only on an instance whose constructor stored matching types.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.OneTimeWorkRequest
import androidx.work.workDataOf
import com.google.android.libraries.onboarding.stableenvironment.autoremoval.DefaultStableEnvironmentAutoRemovalWorker
import java.time.Duration
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first

/** Sets a stable environment and schedules its automatic removal. */
class AutoRemovingStableEnvironmentManager {
  /**
   * Each of the four constructors fills these fields with different types, so a cast in a method
   * throws ClassCastException when the instance came from a constructor that stored something
   * else.
   */
  @JvmField val context: Any
  val environmentSetter: Any
  @JvmField val settings: Any
  val removalDelay: Any
  val removalScheduler: Any
  val environmentStore: Any
  /** The dialog fragment that the dialog peer serves (StringProviderDialogFragment, EventActionHandler cases 2-3). guess: no file constructs that peer. */
  @JvmField var storage: Any? = null

  constructor(
    context: Fragment,
    environmentSetter: String,
    settings: Any,
    removalDelay: Any,
    removalScheduler: Any) {
    this.context = context
    this.environmentSetter = environmentSetter
    this.settings = settings
    this.removalDelay = removalDelay
    this.removalScheduler = removalScheduler
    // viewModels returns a lazy holder without creating the view model; getStableEnvironment reads
    // its value later, so it needs an instance built by this constructor.
    environmentStore = context.viewModels<AccountSelectorViewModel>()
  }

  constructor(
    context: Context,
    settings: DebugSettings,
    environmentSetter: ProfileSyncController,
    removalScheduler: ProfileSyncController) {
    this.context = context
    this.settings = settings
    this.environmentSetter = environmentSetter
    this.removalScheduler = removalScheduler
    environmentStore = StableEnvironmentStoreProvider.get(context)
    // The delay is read once here, so later changes to the settings do not affect this instance.
    removalDelay = settings.getTimeout()
  }

  constructor(
    removalScheduler: Any,
    environmentSetter: Any,
    settings: Any,
    environmentStore: BackgroundExecutor,
    removalDelay: Any,
    metrics: Any,
    context: BackupStateReporter) {
    this.removalScheduler = removalScheduler
    this.environmentSetter = environmentSetter
    this.settings = settings
    this.environmentStore = environmentStore
    this.removalDelay = removalDelay
    this.context = context
  }

  constructor(
    removalScheduler: PreferenceStore,
    removalDelay: PreferenceStore,
    environmentSetter: PreferenceStore,
    settings: Any,
    environmentStore: Any) {
    context = Debouncer.create(150, ManagerCallback(this, 0))
    this.removalScheduler = removalScheduler
    this.removalDelay = removalDelay
    this.environmentSetter = environmentSetter
    this.settings = settings
    this.environmentStore = environmentStore
  }

  suspend fun isEnvironmentActive(reason: String): Boolean {
    val dataStore = environmentStore as StableEnvironmentStore
    // A reason with nothing stored gives null, which counts as not active.
    val expiry = dataStore.getExpiry(reason)
    // True once the stored expiry time has passed.
    return expiry != null && expiry.isBefore(Instant.now())
  }

  fun getStableEnvironment(): AccountSelectorViewModel {
    return (environmentStore as ViewModelLazy<*>).value as AccountSelectorViewModel
  }

  /**
   * Sets the stable environment for the given reason and schedules its removal.
   *
   * @param reason The reason for setting the environment. It also names the unique removal work.
   * @return The result of setting the environment.
   */
  suspend fun setStableEnvironment(reason: String): StableEnvironmentResult {
    if (!(settings as DebugSettings).isEnabled()) {
      OnboardingLog.error("AutoRemovingStableEnvironmentManager", "Stable environment is not enabled")
      return StableEnvironmentResult.FAILURE_UNSUPPORTED
    }
    // The setter runs when the reason has no stored entry or its expiry has passed; an entry that
    // is set and not yet expired skips straight to saving the expiry and scheduling.
    if (!(environmentStore as StableEnvironmentStore).isSet(reason) ||
        isEnvironmentActive(reason)) {
      OnboardingLog.debug("AutoRemovingStableEnvironmentManager", "Setting stable environment for reason $reason")
      val result = (environmentSetter as ProfileSyncController).setStableEnvironment(reason)
      // A failed result returns before the expiry is saved or any removal work is queued.
      if (result != StableEnvironmentResult.SUCCESS) {
        OnboardingLog.error("AutoRemovingStableEnvironmentManager", "Failed to set stable environment for reason: $reason with result: $result")
        return result
      }
      OnboardingLog.info("AutoRemovingStableEnvironmentManager", "Successfully set stable environment for reason $reason")
    } else {
      OnboardingLog.debug("AutoRemovingStableEnvironmentManager", "Stable environment is already set for reason $reason")
    }
    (environmentStore as StableEnvironmentStore).saveExpiry(reason, removalDelay as Duration)

    // Removes the environment again after the scheduler's delay.
    val scheduler = removalScheduler as ProfileSyncController
    // Reached on both branches, so a repeat call for a current reason still renews the stored
    // expiry and re-queues the removal.
    val workManager = WorkManager.getInstance(context as Context)
    val builder = OneTimeWorkRequest.Builder(DefaultStableEnvironmentAutoRemovalWorker::class.java)
    builder.setInputData(workDataOf("reason" to reason))
    // The work delay comes from the scheduler, while the expiry saved above uses removalDelay, so
    // the two durations can differ.
    builder.setInitialDelay(scheduler.delay as Duration)
    // Under linear backoff, a retried removal waits one extra minute per attempt, for example 1, 2
    // and then 3 minutes.
    builder.setBackoffCriteria(BackoffPolicy.LINEAR, 1L, TimeUnit.MINUTES)
    // REPLACE cancels any pending work under the same name, so each call restarts the delay;
    // reason "x" maps to the name "AOB_x".
    workManager.enqueueUniqueWork("AOB_$reason", ExistingWorkPolicy.REPLACE, builder.build())
    return StableEnvironmentResult.SUCCESS
  }
}
