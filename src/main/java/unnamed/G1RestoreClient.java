/*
 * Connects to the restore service by passing its settings and callbacks to ServiceClient, naming
 * the interface descriptor and start action, and turning the returned IBinder into a
 * RestoreServiceProxy. The descriptor string used in createServiceInterface, getServiceDescriptor
 * and RestoreServiceProxy must stay identical.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class G1RestoreClient extends ServiceClient
{
    public G1RestoreClient(final Context context, final Looper looper, final GmsClientSettings clientSettings, final ClientConnectionCallbacks connectionCallbacks, final ClientConnectionFailedListener connectionFailedListener) {
        super(context, looper, 181, clientSettings, connectionCallbacks, connectionFailedListener);
    }
    
    @Override
    public final int getMinApkVersion() {
        return 12800000;
    }
    
    @Override
    protected final IInterface createServiceInterface(final IBinder binder) {
        // A null binder gives null. Otherwise queryLocalInterface returns an in-process object
        // only for a matching descriptor. That object is reused if it is a RestoreServiceProxy;
        // anything else, including null, leads to a new proxy around the binder.
        RestoreServiceProxy service_proxy;
        if (binder == null) {
            service_proxy = null;
        }
        else {
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.backup.internal.IG1RestoreService");
            if (queryLocalInterface instanceof RestoreServiceProxy) {
                service_proxy = (RestoreServiceProxy)queryLocalInterface;
            }
            else {
                service_proxy = new RestoreServiceProxy(binder);
            }
        }

        return service_proxy;
    }
    
    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.backup.internal.IG1RestoreService";
    }
    
    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.backup.G1_RESTORE";
    }
    
    @Override
    public final boolean usesAndroidService() {
        return true;
    }

    @Override
    public final GmsFeature[] getApiFeatures() {
        // A new three-element array is built on each call, so changing one returned array does not
        // affect later calls.
        return new GmsFeature[]{ BackupFeatures.restoreFeature, BackupFeatures.restoreNowFeature, BackupFeatures.restoreAvailableFeature };
    }
}
