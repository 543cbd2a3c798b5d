/*
 * Queues or sends RPCs to a migrate-helper broker service bound at construction. doRpc pairs a
 * callback handler with an RPC; while no broker is set, the pair waits in queue. Otherwise runRpc
 * registers the handler as pending, installs a completion runnable that unregisters it, and
 * invokes the RPC against the broker. The companion service connection clears the broker and fails
 * pending and queued handlers on disconnect. Separate locks guard the broker, the pending-handler
 * set and the queue.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

public final class MigrateHelperConnection {
    public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/pixelmigrate/clients/d2dmigratehelper/MigrateHelperConnectionImpl");
    private final Context context;
    /**
     * Guards broker; doRpc holds it across the null check and the call, so a disconnect can't
     * clear the broker in between.
     */
    public final Object brokerLock = new Object();
    public MigrateHelperBroker broker;
    private final ServiceConnection serviceConnection;
    public final Object handlersLock = new Object();
    /**
     * Handlers whose RPC has been sent but not yet completed. onServiceDisconnected reassigns it,
     * so it isn't final and is only touched under handlersLock.
     */
    public Set pendingHandlers = new HashSet();
    public final Object queueLock = new Object();
    /**
     * RPCs waiting for a broker; doRpc adds to it under queueLock.
     */
    public final ArrayDeque queue = new ArrayDeque();
    public final ProxyHolder rpcDispatcher = new ProxyHolder<>((Object) this, (char[]) null);

    public MigrateHelperConnection(Context context) {
        this.context = context;
        serviceConnection = new MigrateHelperServiceConnection(this);
        ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/clients/d2dmigratehelper/MigrateHelperConnectionImpl", "bindToD2dHelperService", 109, "MigrateHelperConnectionImpl.java")).log("Binding to Migrate Helper service in GmsCore.");
        // Explicit intent by package and action; BIND_AUTO_CREATE starts the service if it isn't
        // running. A false result is only logged.
        Intent intent = new Intent();
        intent.setPackage("com.google.android.gms");
        intent.setAction("com.google.android.gms.backup.D2D_MIGRATE_HELPER");
        boolean bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        if (!bound) {
            ((LogBuilder) ((LogBuilder) logger.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/clients/d2dmigratehelper/MigrateHelperConnectionImpl", "bindToD2dHelperService", 112, "MigrateHelperConnectionImpl.java")).log("Unable to bind to D2dMigrateHelper service due to lack of permission");
        }
    }

    public final void doRpc(BaseCallbacksHandler baseCallbacksHandler, BrokerRpc brokerRpc) {
        // The wrapper keeps the handler as delegate and the RPC as backend, which is how runRpc
        // reads them.
        BackupConsentManager backupConsentManager = new BackupConsentManager((Object) baseCallbacksHandler, (Object) brokerRpc, (byte[]) null);
        synchronized (brokerLock) {
            if (broker == null) {
                ((LogBuilder) ((LogBuilder) logger.atSevere()).withInjectedLogSite("com/google/android/apps/pixelmigrate/clients/d2dmigratehelper/MigrateHelperConnectionImpl", "doRpc", 139, "MigrateHelperConnectionImpl.java")).log("Not yet connected to migrate helper; Adding RPC to queue.");
                synchronized (queueLock) {
                    queue.add(backupConsentManager);
                }
                return;
            } else {
                // runRpc takes brokerLock again, which Java monitors allow for the thread that
                // already holds it.
                runRpc(backupConsentManager);
                return;
            }
        }
    }

    public final void shutdown() {
        ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/clients/d2dmigratehelper/MigrateHelperConnectionImpl", "shutdown", 126, "MigrateHelperConnectionImpl.java")).log("shutdown");
        context.unbindService(serviceConnection);
    }

    public final void runRpc(BackupConsentManager backupConsentManager) {
        DispatchRunnable r = new DispatchRunnable(this, backupConsentManager, 0);
        BaseCallbacksHandler baseCallbacksHandler = (BaseCallbacksHandler) backupConsentManager.delegate;
        // A handler serves one RPC: it must have no completion callback yet and not be completed,
        // or the state check fails before anything is sent.
        baseCallbacksHandler.lock.lock();
        try {
            CollectionUtils.checkState(((BaseCallbacksHandler) backupConsentManager.delegate).completionCallback == null);
            CollectionUtils.checkState(!((BaseCallbacksHandler) backupConsentManager.delegate).completed);
            ((BaseCallbacksHandler) backupConsentManager.delegate).completionCallback = r;
        } finally {
            baseCallbacksHandler.lock.unlock();
        }
        synchronized (handlersLock) {
            // Registering the same handler twice fails with "Handler used multiple times."
            CollectionUtils.checkState(pendingHandlers.add(backupConsentManager.delegate), "Handler used multiple times.");
        }
        try {
            // runRpc does not check broker for null itself; callers must make sure it is set, as
            // doRpc does.
            synchronized (brokerLock) {
                ((BrokerRpc) backupConsentManager.backend).invoke(broker);
            }
        } catch (RemoteException e) {
            ErrorReporter.log(logger.atSevere(), "RemoteException while doing RPC.", "com/google/android/apps/pixelmigrate/clients/d2dmigratehelper/MigrateHelperConnectionImpl", "runRpc", '\u00aa', "MigrateHelperConnectionImpl.java", (Throwable) e);
            ((BaseCallbacksHandler) backupConsentManager.delegate).fail(e);
        }
    }
}
