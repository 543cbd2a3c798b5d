/*
 * Pairs a worker id with a priority and serializes the pair two ways: to a Parcel as two ints, and
 * to a PersistableBundle under the keys "workerId" and "priority". Reading from a Parcel goes
 * through the shared creator, which must read the ints in the order they are written here.
 */
package com.android.onboarding.config.workerforegroundpriority

import android.os.Parcel
import android.os.Parcelable
import android.os.PersistableBundle
import unnamed.ForegroundPriorityParcelCreator
import unnamed.PersistableBundleProvider

data class WorkerForegroundPriority(
    val workerId: Int,
    val priority: Int,
) : Parcelable, PersistableBundleProvider {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The order is workerId then priority, with no tag or length. The config class writes
        // entries back to back this way too.
        parcel.writeInt(workerId)
        parcel.writeInt(priority)
    }

    override fun toPersistableBundle(): PersistableBundle {
        val result = PersistableBundle()
        result.putInt(KEY_WORKER_ID, workerId)
        result.putInt(KEY_PRIORITY, priority)
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkerForegroundPriority> = ForegroundPriorityParcelCreator(0)

        const val KEY_WORKER_ID = "workerId"
        const val KEY_PRIORITY = "priority"
    }
}
