/*
 * GmsClient binding for a backup service interface that passes 182 to the GmsClient constructor;
 * a() returns 12800000. When the binder arrives, b(IBinder) reuses a same-process implementation
 * if there is one, and otherwise wraps the binder in a BackupServiceProxy. c() and d() return two
 * fixed strings, and g() lists the eight BackupFeatures this client declares.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class G1BackupClient extends GmsClient {
    public G1BackupClient(Context context, Looper looper, GmsClientSettings clientSettings, ClientConnectionCallbacks callbacks, ClientConnectionFailedListener listener) {
        super(context, looper, 182, clientSettings, callbacks, listener);
    }

    @Override
    public final int a() {
        return 12800000;
    }

    @Override
    protected final IInterface b(IBinder iBinder) {
        BackupServiceProxy backupServiceProxy;
        // A null binder yields a null interface rather than a proxy.
        if (iBinder == null) {
            backupServiceProxy = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.backup.internal.IG1BackupService");
            // queryLocalInterface returns an object only when the service lives in this process.
            // In that case the existing BackupServiceProxy is reused instead of being wrapped
            // again.
            if (queryLocalInterface instanceof BackupServiceProxy) {
                backupServiceProxy = (BackupServiceProxy) queryLocalInterface;
            } else {
                backupServiceProxy = new BackupServiceProxy(iBinder);
            }
        }
        return backupServiceProxy;
    }

    @Override
    protected final String c() {
        // Returns the same descriptor string that b passes to queryLocalInterface.
        return "com.google.android.gms.backup.internal.IG1BackupService";
    }

    @Override
    protected final String d() {
        return "com.google.android.gms.backup.G1_BACKUP";
    }

    @Override
    public final boolean e() {
        return true;
    }

    @Override
    public final GmsFeature[] g() {
        return new GmsFeature[]{BackupFeatures.driveSyncFlag, BackupFeatures.enableAndroidBackupFeature, BackupFeatures.mmsBackupNowFeature, BackupFeatures.mmsBackupCallbacksFeature, BackupFeatures.lastAutobackupTimestampFeature, BackupFeatures.backupStalenessApiFeature, BackupFeatures.documentsBackupFeature, BackupFeatures.restorePreviousConsentsFeature};
    }
}
