/*
 * Describes one suggested action item that can be passed through a Parcel: its category, target
 * component, three status flags and an optional extra Bundle.
 */
package com.google.android.libraries.onboarding.contracts.restore

import android.content.ComponentName
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreatorFactory

class SuggestedActionsApiContract {

  data class SuggestedActionItemInfo(
    val category: String,
    val componentName: ComponentName,
    val isCompleted: Boolean,
    val isSetupSuccess: Boolean,
    val isDisabled: Boolean,
    val precalculationData: Bundle? = null
  ) : Parcelable {

    /**
     * Fields are written in declaration order, and the reader must read them back in that same
     * order. Booleans go in as 1 or 0, so isCompleted=true followed by isSetupSuccess=false writes
     * 1 and then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(category)
      parcel.writeParcelable(componentName, flags)
      parcel.writeInt(if (isCompleted) 1 else 0)
      parcel.writeInt(if (isSetupSuccess) 1 else 0)
      parcel.writeInt(if (isDisabled) 1 else 0)
      parcel.writeBundle(precalculationData)
    }

    override fun describeContents() = 0

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<SuggestedActionItemInfo> =
        ParcelCreatorFactory(
          2
        ) as Parcelable.Creator<SuggestedActionItemInfo>
    }
  }
}
