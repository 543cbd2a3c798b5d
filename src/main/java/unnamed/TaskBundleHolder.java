package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Names one onboarding task in the task manager service's binder calls (register, status,
 * listeners, data chunks). Tokens with the same name stand for the same task.
 */
public class TaskBundleHolder implements Parcelable {
    public static final Parcelable.Creator<TaskBundleHolder> CREATOR = new Parcelable.Creator<TaskBundleHolder>() {
        @Override
        public TaskBundleHolder createFromParcel(Parcel in) {
            return new TaskBundleHolder(in.readString());
        }

        @Override
        public TaskBundleHolder[] newArray(int size) {
            return new TaskBundleHolder[size];
        }
    };

    public final String name;

    public TaskBundleHolder(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TaskBundleHolder && java.util.Objects.equals(name, ((TaskBundleHolder) other).name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "TaskBundleHolder(" + name + ")";
    }
}
