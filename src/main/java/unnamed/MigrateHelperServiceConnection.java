/*
 * Links the migrate-helper binder to its MigrateHelperConnection owner. On connect, it wraps the
 * binder in a broker proxy and sends a versioned request with a callback stub tied to the owner;
 * if that call fails, each queued RPC is failed. On disconnect, it clears the owner's broker and
 * fails all pending and queued handlers with NotConnectedException. It takes the owner's locks one
 * at a time.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

final class MigrateHelperServiceConnection implements ServiceConnection {
    private final MigrateHelperConnection owner;

    public MigrateHelperServiceConnection(MigrateHelperConnection owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder iBinder) {
        ((LogBuilder) ((LogBuilder) MigrateHelperConnection.logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/clients/d2dmigratehelper/MigrateHelperConnectionImpl", "onServiceConnected", 188, "MigrateHelperConnectionImpl.java")).log("onServiceConnected");
        BaseProxy broker;
        if (iBinder == null) {
            broker = null;
        } else {
            // A same-process binder returns its local BrokerProxy directly; otherwise a proxy is
            // built over the remote binder.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.backup.migrate.helper.ID2dMigrateHelperBroker");
            if (localInterface instanceof BrokerProxy) {
                broker = (BrokerProxy) localInterface;
            } else {
                broker = new BrokerProxy(iBinder);
            }
        }
        MessageBuilder builder = RequestProto.DEFAULT_INSTANCE.newBuilder();
        // copyOnWrite must come before the direct write to builder.instance, which sets the
        // request version to 1.
        builder.copyOnWrite();
        ((RequestProto) builder.instance).version = 1;
        RequestProto requestProto = (RequestProto) builder.build();

        try {
            RequestCallback requestCallback = new RequestCallback(requestProto);
            HelperCallbackStub callbackStub = new HelperCallbackStub(owner, 0);
            // broker.requestD2dMigrateHelper(request, callback)
            Parcel data = broker.obtainData();
            ParcelHelper.writeParcelable(data, requestCallback);
            ParcelHelper.writeStrongBinder(data, callbackStub);
            broker.transact(1, data);
        } catch (RemoteException e) {
            ErrorReporter.log(
                    MigrateHelperConnection.logger.atInfo(),
                    "Couldn't call broker.requestD2dMigrateHelper().",
                    "com/google/android/apps/pixelmigrate/clients/d2dmigratehelper/MigrateHelperConnectionImpl",
                    "onServiceConnected",
                    '\u00dd',
                    "MigrateHelperConnectionImpl.java",
                    (Throwable) e
            );

            // Queued RPCs cannot proceed without the broker, so each queued handler is failed with
            // a fresh NotConnectedException.
            synchronized (owner.queueLock) {
                Iterator<BackupConsentManager> it = owner.queue.iterator();
                while (it.hasNext()) {
                    BackupConsentManager backupConsentManager = it.next();
                    Object delegate = backupConsentManager.delegate;
                    NotConnectedException exception = new NotConnectedException();
                    ((BaseCallbacksHandler) delegate).fail(exception);
                }
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Clearing broker first makes new doRpc calls queue instead of calling a dead binder.
        synchronized (owner.brokerLock) {
            owner.broker = null;
        }
        synchronized (owner.handlersLock) {
            Set<BaseCallbacksHandler> pendingHandlers = owner.pendingHandlers;
            // The set is swapped for a fresh one under handlersLock before the old handlers are
            // failed, so later registrations go into the new set rather than the one being walked.
            owner.pendingHandlers = new HashSet();

            Iterator<BaseCallbacksHandler> it = pendingHandlers.iterator();
            while (it.hasNext()) {
                BaseCallbacksHandler handler = it.next();
                NotConnectedException exception = new NotConnectedException();
                handler.fail(exception);
            }
        }
        synchronized (owner.queueLock) {
            Iterator<BackupConsentManager> iterator = owner.queue.iterator();
            while (iterator.hasNext()) {
                BackupConsentManager backupConsentManager = iterator.next();
                Object delegate = backupConsentManager.delegate;
                NotConnectedException exception = new NotConnectedException();
                ((BaseCallbacksHandler) delegate).fail(exception);
            }
        }
    }
}
