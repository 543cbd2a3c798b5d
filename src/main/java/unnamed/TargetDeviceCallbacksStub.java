/*
 * Base binder stub for the target device callbacks interface: onCustomTransact reads each
 * transaction's arguments from the parcel and hands the Status to one of three overridable
 * methods, which throw UnsupportedOperationException unless they are overridden.
 * ForwardingFinishCallbacks, ForwardingStatusCallbacks and TaskCompletingCallbacks each override
 * one of them; the forwarding pair pass the Status to the ResultSink held in callback.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public class TargetDeviceCallbacksStub extends BinderStub implements IInterface {
    /**
     * May be null: TaskCompletingCallbacks passes null, and nothing in this class reads the field.
     */
    protected final ResultSink callback;

    public void onFinished(Status p) {
        throw new UnsupportedOperationException();
    }

    public void onStatus(Status p) {
        throw new UnsupportedOperationException();
    }

    public void onStatusWithData(Status p, TargetDeviceData d) {
        throw new UnsupportedOperationException();
    }

    protected TargetDeviceCallbacksStub(ResultSink callback) {
        super("com.google.android.gms.smartdevice.d2d.internal.ITargetDeviceCallbacks");
        this.callback = callback;
    }

    @Override
    protected final boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2) {
        Status status;
        Status status2;
        // Only codes 5, 6 and 7 reach a callback method and return true; codes 1 to 4, 8 and 9
        // read their arguments and then throw UnsupportedOperationException, and any other code
        // returns false.
        switch (i) {
            case 1:
                status = ParcelHelper.createParcelable(parcel, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                throw new UnsupportedOperationException();
            case 2:
                status2 = ParcelHelper.createParcelable(parcel, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                throw new UnsupportedOperationException();
            case 3:
                status = ParcelHelper.createParcelable(parcel, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                throw new UnsupportedOperationException();
            case 4:
                status = ParcelHelper.createParcelable(parcel, Status.CREATOR);
                // The string is read but not kept, so the parcel position is past all of code 4's
                // arguments when enforceNoDataAvail runs.
                parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                throw new UnsupportedOperationException();
            case 5:
                status = ParcelHelper.createParcelable(parcel, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                onFinished(status);
                break;
            case 6:
                status2 = ParcelHelper.createParcelable(parcel, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                onStatus(status2);
                break;
            case 7:
                status2 = ParcelHelper.createParcelable(parcel, Status.CREATOR);
                // Code 7 reads the Status first and TargetDeviceData second, the same order in
                // which onStatusWithData takes them.
                TargetDeviceData data = ParcelHelper.createParcelable(parcel, TargetDeviceData.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                onStatusWithData(status2, data);
                break;
            case 8:
                status = ParcelHelper.createParcelable(parcel, Status.CREATOR);
                parcel.createTypedArrayList(TargetDeviceEntry.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                throw new UnsupportedOperationException();
            case 9:
                status = ParcelHelper.createParcelable(parcel, Status.CREATOR);
                TargetDevicePayload payload = ParcelHelper.createParcelable(parcel, TargetDevicePayload.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                throw new UnsupportedOperationException();
            default:
                return false;
        }
        return true;
    }
}
