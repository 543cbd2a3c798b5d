package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * guess: the client of the smart device service (CallDispatcher's default branch, which no file
 * creates), built like TargetDeviceClient on the same service id; the class is in no file.
 */
public final class SmartDeviceClient extends ServiceClient {

    public SmartDeviceClient(Context context, Looper looper, GmsClientSettings clientSettings, InternalConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 76, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 12800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.smartdevice.d2d.internal.ISmartDeviceService");
        if (queryLocalInterface instanceof SmartDeviceServiceProxy) {
            return queryLocalInterface;
        }
        return new SmartDeviceServiceProxy(iBinder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.smartdevice.d2d.internal.ISmartDeviceService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.smartdevice.d2d.SmartDeviceService.START";
    }

    @Override
    public final boolean usesAndroidService() {
        return true;
    }

    @Override
    public final ServiceFeature[] getApiFeatures() {
        return PostSetupFeatures.allFeatures;
    }
}
