/*
 * Binder callback endpoint that the service calls to deliver results. Incoming transactions are
 * unpacked in onCustomTransact into a Status plus an optional typed payload, and each code is
 * routed to its own overridable hook. Every hook does nothing by default, so each subclass
 * overrides just the one hook its request expects and ignores the rest.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/**
 * Subclasses keep a MetricsEventWriter and forward one hook to ClientBuilder.completeWithStatus;
 * CallDispatcher chooses which subclass goes with each request.
 */
public class PostSetupCallbacks extends BinderStub implements IInterface {
    public PostSetupCallbacks() {
        // The descriptor passed to BinderStub names the callback interface that these transactions
        // belong to.
        super("com.google.android.gms.smartdevice.postsetup.internal.IPostSetupPairCallbacks");
    }

    /**
     * Empty hooks let a subclass override only the code it needs; a reply on any other code is
     * unpacked and then dropped.
     */
    public void onDeviceResult(Status status, StatusInfo statusInfo) {
    }

    public void onBundleResult(Status status, Bundle bundle) {
    }

    public void onInfoResult(Status status, TargetInfo targetInfo) {
    }

    public void onDetailResult(Status status, TargetInfo targetInfo) {
    }

    public void onConfigResult(Status status, ConfigInfo configInfo) {
    }

    public void onResult(Status status, PostSetupResult result) {
    }

    public void onStatusResult(Status result) {
    }

    @Override
    protected final boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2) {
        Status status;
        switch (i) {
            case 1:
                status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
                StatusInfo statusInfo = ParcelHelper.readParcelable(parcel, StatusInfo.CREATOR);
                // Run before the hook, so a parcel with extra trailing data fails here and the
                // hook never sees a partly matching reply.
                ParcelHelper.enforceNoDataAvail(parcel);
                onDeviceResult(status, statusInfo);
                break;
            case 2:
                status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
                TargetInfo targetInfo = ParcelHelper.readParcelable(parcel, TargetInfo.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                onInfoResult(status, targetInfo);
                break;
            case 3:
                status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
                targetInfo = ParcelHelper.readParcelable(parcel, TargetInfo.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                break;
            case 4:
                status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
                targetInfo = ParcelHelper.readParcelable(parcel, TargetInfo.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                onDetailResult(status, targetInfo);
                break;
            case 5:
                status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
                ConfigInfo configInfo = ParcelHelper.readParcelable(parcel, ConfigInfo.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                onConfigResult(status, configInfo);
                break;
            case 6:
                status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
                Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                onBundleResult(status, bundle);
                break;
            case 7:
                status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                onStatusResult(status);
                break;
            case 8:
                status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
                PostSetupResult result = ParcelHelper.readParcelable(parcel, PostSetupResult.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                onResult(status, result);
                break;
            case 9:
                status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                break;
            default:
                // Unknown codes report themselves as not handled by returning false instead of
                // throwing.
                return false;
        }
        return true;
    }
}
