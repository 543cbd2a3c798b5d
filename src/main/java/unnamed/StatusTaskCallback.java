package unnamed;

import android.os.Parcel;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * The status callback a remote call hands to its service (ServiceRequest kinds 5, 11, 12, ...): the
 * service answers on code 1 with a Status, and the call's task completes with null on success or
 * fails with the ApiException of that status. The variant (0: the composite request service, 3:
 * the remote store) only says which call made it.
 */
public final class StatusTaskCallback extends BinderStub {
    private final TaskCompletionSource taskSource;
    private final int variant;

    public StatusTaskCallback(TaskCompletionSource taskSource, int variant) {
        super("com.google.android.gms.common.api.internal.IStatusCallback");
        this.taskSource = taskSource;
        this.variant = variant;
    }

    public StatusTaskCallback(TaskCompletionSource taskSource, int variant, short[] overload) {
        this(taskSource, variant);
    }

    @Override
    protected final boolean onCustomTransact(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            return false;
        }
        Status status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
        if (status.d()) {
            taskSource.G(null);
        } else {
            taskSource.F(new ApiException(status));
        }
        return true;
    }
}
