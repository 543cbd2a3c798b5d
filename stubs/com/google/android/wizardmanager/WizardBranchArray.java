// Stand-in for com.google.android.wizardmanager.WizardBranchArray: where a wizard action leads next,
// by the result code its screen returned. A value may list several action ids, comma-separated.
package com.google.android.wizardmanager;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ParcelCreatorFactory;
import unnamed.PersistableBundleProvider;

public class WizardBranchArray implements Parcelable, PersistableBundleProvider {
  /** Kind 19 of ParcelCreatorFactory reads what writeToParcel writes, in the same order. */
  public static final Parcelable.Creator<WizardBranchArray> CREATOR = new ParcelCreatorFactory(19);

  /** Taken for a result code that has no branch of its own. */
  public String defaultActionIds;
  public String defaultPrimaryActionId;
  private final SparseArray<String> actionIds = new SparseArray<>();
  private final SparseArray<String> primaryActionIds = new SparseArray<>();

  public void put(int resultCode, String ids) {
    actionIds.put(resultCode, ids);
  }

  public void putPrimaryActionId(int resultCode, String id) {
    primaryActionIds.put(resultCode, id);
  }

  /** The first action id for the result code, or null when there is none. */
  public String getActionId(int resultCode) {
    List<String> ids = getActionIds(resultCode);
    return ids.isEmpty() ? null : ids.get(0);
  }

  public List<String> getActionIds(int resultCode) {
    String value = actionIds.get(resultCode, defaultActionIds);
    List<String> ids = new ArrayList<>();
    if (value != null) {
      for (String id : value.split(",")) {
        if (!id.trim().isEmpty()) {
          ids.add(id.trim());
        }
      }
    }
    return ids;
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putString("default_action_ids", defaultActionIds);
    bundle.putString("default_primary_action_id", defaultPrimaryActionId);
    bundle.putPersistableBundle("action_ids", toBundle(actionIds));
    bundle.putPersistableBundle("primary_action_ids", toBundle(primaryActionIds));
    return bundle;
  }

  private static PersistableBundle toBundle(SparseArray<String> array) {
    PersistableBundle bundle = new PersistableBundle();
    for (int i = 0; i < array.size(); i++) {
      bundle.putString(Integer.toString(array.keyAt(i)), array.valueAt(i));
    }
    return bundle;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(defaultActionIds);
    parcel.writeString(defaultPrimaryActionId);
    parcel.writeSparseArray((SparseArray) actionIds);
    parcel.writeSparseArray((SparseArray) primaryActionIds);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof WizardBranchArray)) {
      return false;
    }
    WizardBranchArray branches = (WizardBranchArray) other;
    return Objects.equals(defaultActionIds, branches.defaultActionIds)
        && Objects.equals(defaultPrimaryActionId, branches.defaultPrimaryActionId)
        && actionIds.contentEquals(branches.actionIds)
        && primaryActionIds.contentEquals(branches.primaryActionIds);
  }

  @Override
  public int hashCode() {
    return Objects.hash(defaultActionIds, defaultPrimaryActionId, actionIds.contentHashCode(), primaryActionIds.contentHashCode());
  }

  @Override
  public String toString() {
    return "WizardBranchArray{default=" + defaultActionIds + " defaultPrimary=" + defaultPrimaryActionId + " branches=" + actionIds + " primaryBranches=" + primaryActionIds + "}";
  }
}
