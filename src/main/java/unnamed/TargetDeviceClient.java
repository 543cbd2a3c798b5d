/*
 * Service client for the target device service: it names the interface descriptor and start
 * action, wraps the service's binder in TargetDeviceServiceProxy, and reports which features a
 * connection needs. The caller's settings and listeners go straight to ServiceClient, and the
 * availability checker is the shared AvailabilityChecker.instance.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TargetDeviceClient extends ServiceClient {

    private final AvailabilityChecker availabilityChecker;
    private final boolean checksFeatures;

    public TargetDeviceClient(Context context, Looper looper, ClientSettingsHolder clientSettings, ConnectionListener connectionCallbacks, ConnectionFailedListener connectionFailedListener, boolean checksFeatures) {
        super(context, looper, 76, clientSettings, connectionCallbacks, connectionFailedListener);
        this.checksFeatures = checksFeatures;
        availabilityChecker = AvailabilityChecker.instance;
    }

    @Override
    public final ServiceFeature[] getRequiredFeatures() {
        // With checksFeatures false, which is how TargetDeviceClientFactory builds it, no features
        // are required.
        if (!checksFeatures) {
            return new ServiceFeature[0];
        }
        // A result of 0 keeps the shared feature; any other result replaces it with a new
        // ServiceFeature that has the same name and version but -1 and false in the other two
        // slots.
        if (availabilityChecker.checkAvailability(context, 254100000) == 0) {
            return new ServiceFeature[]{PostSetupFeatures.targetDeviceFeature};
        }
        ServiceFeature feature = PostSetupFeatures.targetDeviceFeature;
        return new ServiceFeature[]{new ServiceFeature(feature.name, -1, feature.getVersion(), false)};
    }

    @Override
    public final int getMinApkVersion() {
        return 12800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        TargetDeviceServiceProxy proxy;
        // A null binder gives a null proxy; otherwise a same-process object that is already a
        // TargetDeviceServiceProxy is reused, and anything else is wrapped in a new proxy.
        if (iBinder == null) {
            proxy = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.smartdevice.d2d.internal.ITargetDeviceService");
            if (queryLocalInterface instanceof TargetDeviceServiceProxy) {
                proxy = (TargetDeviceServiceProxy) queryLocalInterface;
            } else {
                proxy = new TargetDeviceServiceProxy(iBinder);
            }
        }
        return proxy;
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.smartdevice.d2d.internal.ITargetDeviceService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.smartdevice.d2d.TargetDeviceService.START";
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
