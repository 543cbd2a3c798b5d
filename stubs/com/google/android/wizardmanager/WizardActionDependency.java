// Stand-in for com.google.android.wizardmanager.WizardActionDependency: a node of a wizard action's
// dependency tree: how its children run, how they are grouped, its name, children and step state.
package com.google.android.wizardmanager;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.BundleUtils;
import unnamed.DependencyType;
import unnamed.ExecutionMode;
import unnamed.ParcelCreatorFactory;
import unnamed.PersistableBundleProvider;
import unnamed.StepState;

public class WizardActionDependency implements Parcelable, PersistableBundleProvider {
  /** Kind 18 of ParcelCreatorFactory reads what writeToParcel writes, in the same order. */
  public static final Parcelable.Creator<WizardActionDependency> CREATOR = new ParcelCreatorFactory(18);

  public final ExecutionMode executionMode;
  public final DependencyType dependencyType;
  public final String name;
  public final List<WizardActionDependency> dependencies;
  public final StepState stepState;
  /** May be null. */
  public final Integer optionalValue;
  /** Not sent in a parcel; the reader passes null. */
  public final Object extra;

  public WizardActionDependency(ExecutionMode executionMode, DependencyType dependencyType, String name, List dependencies, StepState stepState, Integer optionalValue, Object extra) {
    this.executionMode = executionMode;
    this.dependencyType = dependencyType;
    this.name = name;
    this.dependencies = dependencies == null ? new ArrayList<>() : new ArrayList<WizardActionDependency>(dependencies);
    this.stepState = stepState;
    this.optionalValue = optionalValue;
    this.extra = extra;
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putInt("execution_mode", executionMode.code);
    bundle.putInt("dependency_type", dependencyType.code);
    bundle.putString("name", name);
    BundleUtils.putBundleList(bundle, "dependencies", dependencies);
    bundle.putInt("step_state", stepState.code);
    if (optionalValue != null) {
      bundle.putInt("optional_value", optionalValue);
    }
    return bundle;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(executionMode.code);
    parcel.writeInt(dependencyType.code);
    parcel.writeString(name);
    parcel.writeTypedList(dependencies);
    parcel.writeInt(stepState.code);
    // A presence byte, then the value when there is one.
    if (optionalValue == null) {
      parcel.writeByte((byte) 0);
    } else {
      parcel.writeByte((byte) 1);
      parcel.writeInt(optionalValue);
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof WizardActionDependency)) {
      return false;
    }
    WizardActionDependency dependency = (WizardActionDependency) other;
    return executionMode == dependency.executionMode && dependencyType == dependency.dependencyType && Objects.equals(name, dependency.name) && dependencies.equals(dependency.dependencies) && stepState == dependency.stepState && Objects.equals(optionalValue, dependency.optionalValue);
  }

  @Override
  public int hashCode() {
    return Objects.hash(executionMode, dependencyType, name, dependencies, stepState, optionalValue);
  }

  @Override
  public String toString() {
    return "WizardActionDependency{" + executionMode + " " + dependencyType + " name=" + name + " state=" + stepState + " dependencies=" + dependencies + "}";
  }
}
