/*
 * Keeps this app bound to a keep-alive controller service in a fixed controller package while
 * requests are open. keepAlive checks a feature flag, records each request in a process-wide set
 * and binds only when that set grows to one entry; later requests reuse the binding. requestUnbind
 * sends an unbind message carrying this package name and uid through messenger, then unbinds the
 * shared connection. Context and feature flags both come from the one supplier passed in.
 */
package unnamed;
import kotlin.Lazy;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Message;
import android.os.Messenger;
import android.os.Process;
import android.os.RemoteException;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Supplier;

public final class KeepAliveManager {
    private final Lazy context;
    public final String serviceClassName;
    /**
     * Must be assigned before requestUnbind can message the controller; while it is null that call
     * only logs a warning.
     */
    public Messenger messenger;
    private final String controllerPackage;
    private final Lazy featureFlags;
    private final ControllerServiceConnection connection;
    /**
     * Static, so the request count is shared by every manager in the process; its size is what
     * decides whether keepAlive binds.
     */
    public static final Set pendingRequests = new LinkedHashSet();

    public KeepAliveManager(Supplier context, Class serviceClass) {
        String string = serviceClass.getName();
        string.getClass();
        String str = "com.google.android.setupwizard";
        Lazy client = new LazyValue(new ContextClientProvider(context));
        this.featureFlags = client;
        // The controller package is a non-empty constant, so only an empty class name can trigger
        // this.
        if (str.length() == 0 || string.length() == 0) {
            throw new IllegalArgumentException("Empty controller package name or service class name.");
        }
        this.controllerPackage = str;
        this.serviceClassName = string;
        this.context = new LazyValue(new ApplicationContextProvider(context));
        // One connection per manager, used for binding in keepAlive and for unbinding on a failed
        // bind and in requestUnbind.
        this.connection = new ControllerServiceConnection(this, 1);
    }

    public final Context getContext() {
        Object obj0 = this.context.getValue();
        obj0.getClass();
        return (Context) obj0;
    }

    public final AutoCloseable keepAlive() {
        if (!((FeatureFlags) this.featureFlags.getValue()).isEnabled(354143470L)) {
            OnboardingLog.formatMessage("KeepAliveManager", "[KeepAlive] Feature is disabled.");
            // With the flag off, no request is recorded and nothing is bound.
            return new KeepAliveOutcome(2);
        }
        if (getContext().getPackageName().equals(this.controllerPackage)) {
            throw new IllegalArgumentException("Invalid keep alive request from the controller app itself.");
        }
        KeepAliveConnection keepAliveConnection = new KeepAliveConnection(this, 1);
        pendingRequests.add(keepAliveConnection);
        OnboardingLog.info("KeepAliveManager", "[KeepAlive] KeepAlive request from " + getContext().getPackageName() + ". Request count: " + pendingRequests.size());
        // Example: the first request makes the size 1 and binds; a second open request makes it 2
        // and returns at once, relying on the existing binding.
        if (pendingRequests.size() != 1) {
            return keepAliveConnection;
        }
        Intent intent = new Intent("com.android.onboarding.process.onboardinghost.ACTION_BIND_ONBOARDING_CONTROLLER");
        intent.setComponent(new ComponentName(this.controllerPackage, "com.android.onboarding.process.onboardinghost.KeepAliveControllerService"));
        ControllerServiceConnection connection = this.connection;
        Context context = getContext();
        connection.getClass();
        boolean bound;
        try {
            // BIND_AUTO_CREATE starts the controller service if needed; any exception thrown by
            // the bind is logged and handled as a failed bind.
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            OnboardingLog.error("ServiceConnection", context.getPackageName() + " with UID " + Process.myUid() + " failed to bind service " + intent, e);
            bound = false;
        }
        if (bound) {
            OnboardingLog.info("KeepAliveManager", "[KeepAlive] Client " + getContext().getPackageName() + " with UID " + Process.myUid() + " is bound to " + intent.getComponent());
            return keepAliveConnection;
        }
        // Binding failed: release the connection and drop this request.
        try {
            context.unbindService(connection);
        } catch (Exception e) {
            OnboardingLog.error("ServiceConnection", context.getPackageName() + " with UID " + Process.myUid() + " failed to unbind service as a part of clean up: " + intent, e);
        }
        // Binding is only tried at size 1, so this takes the count back to zero and the next
        // keepAlive call tries to bind again.
        pendingRequests.remove(keepAliveConnection);
        return new KeepAliveOutcome(3);
    }

    public final void requestUnbind() throws RemoteException {
        OnboardingLog.formatMessage("KeepAliveManager", "[KeepAlive] Client " + getContext().getPackageName() + " with UID " + Process.myUid() + " requesting unbind from controller.");
        if (this.messenger == null) {
            OnboardingLog.warn("KeepAliveManager", "[KeepAlive] Race condition: messenger is not initialized when requested to unbind.");
            return;
        }
        Messenger messenger = null;
        // Message code 2 with no target handler; the bundle below tells the controller which
        // package and uid are leaving.
        Message message = Message.obtain(null, 2);
        Bundle bundle = new Bundle();
        bundle.putString("package", getContext().getPackageName());
        bundle.putInt("android.intent.extra.UID", Process.myUid());
        message.setData(bundle);
        try {
            Messenger current = this.messenger;
            if (current == null) {
                StringUtils2.throwNotInitialized("messenger");
            } else {
                messenger = current;
            }
            messenger.send(message);
            BundleCompare.unbindConnection(this.connection, getContext());
        } catch (DeadObjectException unused) {
            OnboardingLog.warn("KeepAliveManager", "[KeepAlive] Connection with controller died. No need to unbind anymore.");
            BundleCompare.unbindConnection(this.connection, getContext());
        }
    }
}
