package com.google.android.libraries.onboarding.stableenvironment.autoremoval

import android.content.Context
import androidx.work.WorkerParameters
import com.android.onboarding.stableenvironment.autoremoval.StableEnvironmentAutoRemovalWorker
import unnamed.ProfileSyncController

/**
 * The removal worker that AutoRemovingStableEnvironmentManager schedules: it unsets the stable
 * environment through the default stable-environment manager (app-update pause and Play services
 * interaction advice).
 */
class DefaultStableEnvironmentAutoRemovalWorker(
    context: Context,
    workerParameters: WorkerParameters,
) : StableEnvironmentAutoRemovalWorker(context, workerParameters) {

    override fun createEnvironmentRepository(context: Context): ProfileSyncController =
        ProfileSyncController(context)
}
