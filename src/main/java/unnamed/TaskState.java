package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

/**
 * What the onboarding task manager knows of one task: whether it has been started, whether it has
 * ended and how, and the metadata it published. Its bundle form is what the service's listeners
 * receive as the task's status.
 */
public final class TaskState extends TaskStatus implements PersistableConvertible {
    /** Version of the bundle form that {@link #toPersistableBundle} writes. */
    public static final int CODE = 1;

    public static final int NOT_STARTED = 0;
    public static final int RUNNING = 1;
    public static final int COMPLETE = 2;

    public static final Parcelable.Creator<TaskState> CREATOR = new Parcelable.Creator<TaskState>() {
        @Override
        public TaskState createFromParcel(Parcel in) {
            TaskState state = new TaskState(new TaskBundleHolder(in.readString()));
            state.phase = in.readInt();
            if (state.phase == COMPLETE) {
                boolean succeeded = in.readInt() == 1;
                PersistableBundle resultBundle = in.readPersistableBundle(null);
                state.result = succeeded ? new Success(resultBundle) : new Failure();
            }
            return state;
        }

        @Override
        public TaskState[] newArray(int size) {
            return new TaskState[size];
        }
    };

    public final TaskBundleHolder token;
    public volatile int phase = NOT_STARTED;
    public volatile TaskResult result;
    /** The metadata the running task publishes; replaced by each run. */
    public volatile OnboardingMetadataStore metadata = new OnboardingMetadataStore();

    public TaskState(TaskBundleHolder token) {
        this.token = token;
    }

    @Override
    public boolean isComplete() {
        return phase == COMPLETE;
    }

    @Override
    public TaskResult getResult() {
        return result;
    }

    public TaskStatus getStatus() {
        return this;
    }

    /** The bundle of a successful result, or an empty bundle. */
    public PersistableBundle resultBundle() {
        TaskResult ended = result;
        if (ended instanceof Success && ((Success) ended).result instanceof PersistableBundle) {
            return (PersistableBundle) ((Success) ended).result;
        }
        if (ended instanceof Success && ((Success) ended).result instanceof PersistableBundleProvider) {
            return ((PersistableBundleProvider) ((Success) ended).result).toPersistableBundle();
        }
        return new PersistableBundle();
    }

    @Override
    public PersistableBundle toPersistableBundle() {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putInt("version", CODE);
        bundle.putString("token", token == null ? null : token.name);
        bundle.putInt("state", phase);
        if (phase == COMPLETE) {
            bundle.putBoolean("success", result instanceof Success);
            bundle.putPersistableBundle("result", resultBundle());
        }
        bundle.putPersistableBundle("metadata", metadata.toPersistableBundle());
        return bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token == null ? null : token.name);
        out.writeInt(phase);
        if (phase == COMPLETE) {
            out.writeInt(result instanceof Success ? 1 : 0);
            out.writePersistableBundle(resultBundle());
        }
    }

    @Override
    public String toString() {
        String[] names = {"NOT_STARTED", "RUNNING", "COMPLETE"};
        return "TaskState(" + TokenNames.describe(token) + ", " + names[phase] + (result == null ? "" : ", " + result) + ")";
    }
}
