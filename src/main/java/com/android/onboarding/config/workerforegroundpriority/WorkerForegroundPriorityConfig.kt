/*
 * Holds a list of worker priorities and looks up a priority by worker id. It serializes the list
 * two ways: to a PersistableBundle as a bundle list under "priorities", and to a Parcel as a count
 * followed by each entry's own two ints.
 */
package com.android.onboarding.config.workerforegroundpriority

import android.os.Parcel
import android.os.Parcelable
import android.os.PersistableBundle
import unnamed.BundleUtils
import unnamed.ForegroundPriorityParcelCreator
import unnamed.PersistableBundleProvider

data class WorkerForegroundPriorityConfig(
    val priorities: List<WorkerForegroundPriority>,
) : Parcelable, PersistableBundleProvider {
    override fun describeContents(): Int = 0

    override fun toPersistableBundle(): PersistableBundle {
        val result = PersistableBundle()
        BundleUtils.putBundleList(result, KEY_PRIORITIES, priorities)
        return result
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        val priorities = priorities

        parcel.run {
            // The count goes first so that a reader knows how many two-int entries follow. An
            // empty list writes only a zero.
            writeInt(priorities.size)
            priorities.forEach { priority ->
                priority.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Returns the first matching entry's priority, so if an id appears twice the earlier entry
     * wins. Returns null when no entry has the id.
     */
    fun getPriority(workerId: Int): Int? =
        priorities.find { priority -> priority.workerId == workerId }?.priority

    companion object {
        const val KEY_PRIORITIES = "priorities"

        @JvmField
        val CREATOR: Parcelable.Creator<WorkerForegroundPriorityConfig> = ForegroundPriorityParcelCreator(2)
    }
}
