package unnamed

import android.content.ComponentName
import android.os.Parcel
import android.os.Parcelable
import com.google.android.libraries.onboarding.contracts.restore.SuggestedActionsApiContract.SuggestedActionItemInfo

/**
 * A creator shared by several parcelables, chosen by index: 2 reads a suggested action's item info
 * back in the order its writeToParcel writes it.
 */
class WizardActionCreator<T>(private val index: Int) : Parcelable.Creator<T> {
  @Suppress("UNCHECKED_CAST")
  override fun createFromParcel(parcel: Parcel): T =
    when (index) {
      2 ->
        SuggestedActionItemInfo(
          parcel.readString()!!,
          parcel.readParcelable<ComponentName>(ComponentName::class.java.classLoader)!!,
          parcel.readInt() != 0,
          parcel.readInt() != 0,
          parcel.readInt() != 0,
          parcel.readBundle(SuggestedActionItemInfo::class.java.classLoader),
        ) as T
      else -> throw IllegalStateException("No parcelable type for index $index")
    }

  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<T?> =
    when (index) {
      2 -> arrayOfNulls<SuggestedActionItemInfo>(size) as Array<T?>
      else -> throw IllegalStateException("No parcelable type for index $index")
    }
}
