/*
 * A WorkManager coroutine worker that undoes a stable environment for the reason given in its
 * input data. A run reads the reason, checks the store for a record, and asks a subclass-supplied
 * controller to unset the environment. Only after that succeeds does it clear the store record.
 * Subclasses provide the controller through createEnvironmentRepository, which is called again on
 * each run that gets that far.
 */
package com.android.onboarding.stableenvironment.autoremoval

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.ProfileSyncController
import unnamed.Logger
import unnamed.StableEnvironmentStore
import unnamed.StableEnvironmentStoreProvider
import unnamed.StableEnvironmentResult

/**
 * Base implementation of a worker that removes the stable environment set for a given reason.
 */
abstract class StableEnvironmentAutoRemovalWorker(
    private val context: Context,
    private val workerParameters: WorkerParameters,
) : CoroutineWorker(context, workerParameters) {

    /**
     * Fetched once when the worker is built, and shared by the isSet check and the clear call.
     */
    private val environmentStore: StableEnvironmentStore = StableEnvironmentStoreProvider.get(context)

    abstract fun createEnvironmentRepository(context: Context): ProfileSyncController

    override suspend fun doWork(): Result = removeStableEnvironment()

    private suspend fun removeStableEnvironment(): Result {
        val reason = workerParameters.inputData.getString(InputData.KEY_REASON)
        // A missing or empty reason fails for good, with no retry.
        if (reason.isNullOrEmpty()) return Result.failure()

        // If nothing is recorded for the reason, the run succeeds without calling the controller.
        if (!environmentStore.isSet(reason)) {
            Logger.d(TAG, "No need to remove stable environment for reason:$reason as stable environment is not set")
            return Result.success()
        }

        val result = createEnvironmentRepository(context).unsetStableEnvironment(reason)
        if (result != StableEnvironmentResult.SUCCESS) {
            Logger.e(TAG, "Failed to unset stable environment for reason: $reason with result: $result")
            // The store record is left in place, so the retried run still sees it as set and tries
            // the unset again.
            return Result.retry()
        }

        // Clearing happens only after a successful unset, so the store never drops a record for an
        // environment that is still set.
        environmentStore.clear(reason)
        return Result.success()
    }

    companion object {
        private const val TAG = "StableEnvironmentAutoRemovalWorker"
    }

    /**
     * Input data expected to be received by this worker.
     */
    object InputData {
        /**
         * Reason for which the stable environment was set.
         */
        const val KEY_REASON = "reason"
    }
}
