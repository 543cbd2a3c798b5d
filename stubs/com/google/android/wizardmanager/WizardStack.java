// Stand-in for com.google.android.wizardmanager.WizardStack: the wizard actions run so far, last on
// top, as kept across a process restart.
package com.google.android.wizardmanager;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.ParcelCreatorFactory;

public class WizardStack implements Parcelable {
  /** ParcelCreatorFactory builds a WizardStack for any kind past 19. */
  public static final Parcelable.Creator<WizardStack> CREATOR = new ParcelCreatorFactory(20);

  private final List<WizardAction> actions = new ArrayList<>();

  public WizardStack(Parcel parcel) {
    parcel.readTypedList(actions, WizardAction.CREATOR);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeTypedList(actions);
  }
}
