// The parcel creator of the onboarding library's worker foreground priorities, chosen by kind: each
// kind reads back what its class's writeToParcel writes, in the same order.
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.android.onboarding.config.workerforegroundpriority.WorkerForegroundPriority
import com.android.onboarding.config.workerforegroundpriority.WorkerForegroundPriorityConfig

class ForegroundPriorityParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
  @Suppress("UNCHECKED_CAST")
  override fun createFromParcel(parcel: Parcel): T =
    when (kind) {
      // The worker id, then the priority.
      0 -> WorkerForegroundPriority(parcel.readInt(), parcel.readInt()) as T
      // The count, then that many priorities.
      2 -> WorkerForegroundPriorityConfig(List(parcel.readInt()) { WorkerForegroundPriority(parcel.readInt(), parcel.readInt()) }) as T
      else -> throw IllegalStateException("No parcelable type for kind $kind")
    }

  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<T?> =
    when (kind) {
      0 -> arrayOfNulls<WorkerForegroundPriority>(size) as Array<T?>
      2 -> arrayOfNulls<WorkerForegroundPriorityConfig>(size) as Array<T?>
      else -> throw IllegalStateException("No parcelable type for kind $kind")
    }
}
