// Plain stand-in for the client of the Messages app's custom D2D API (an outside app's bound service): on first
// use it binds the Messages app's endpoint (BIND_ACTION in MESSAGES_PACKAGE; guess: the flag that names that app's
// services holds them encoded) and hands each call to the endpoint that the binder is in this process
// (MessagesAppStandIn stands in for that app's receiving end; a test installs its service and registers it for the
// bind). With no Messages app (no service, or no endpoint), each call's future fails, which callers log and count.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import java.util.concurrent.ExecutionException;

/**
 * Messages custom D2D API client. Each call returns a future of the response wrapper (a MetricsEventWriter around the
 * endpoint's answer), done once the Messages app is bound and has answered.
 */
public final class ServiceConfig {
    public static final String MESSAGES_PACKAGE = "com.google.android.apps.messaging";
    public static final String BIND_ACTION = "com.google.android.apps.messaging.CUSTOM_D2D_TARGET_ENDPOINT";

    /** The Messages app's side of the API, as its binder is in this process. */
    public interface Endpoint {
        /** The handshake data: a BackupResponse whose item names the session that transferred items carry. */
        BackupResponse handshake();

        /** Takes one item and its file; the answer confirms its receipt. */
        RestoreOptions2 receive(RestoreRequest3 request, ParcelFileDescriptor file);
    }

    private final Context context;
    private ResultFuture<Endpoint> endpoint;
    private volatile Endpoint connected;

    public ServiceConfig(Context context) {
        this.context = context;
    }

    /** Whether the Messages app's endpoint is bound. */
    public boolean isConnected() {
        return connected != null;
    }

    /** Binds the Messages app's endpoint, once. */
    public synchronized void start() {
        if (endpoint != null) {
            return;
        }
        ResultFuture<Endpoint> pending = new ResultFuture<>();
        endpoint = pending;
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (binder instanceof Endpoint) {
                    connected = (Endpoint) binder;
                    pending.set(connected);
                } else {
                    pending.setException(new IllegalStateException("The Messages app has no custom D2D endpoint"));
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                connected = null;
            }
        };
        Intent intent = new Intent(BIND_ACTION).setPackage(MESSAGES_PACKAGE);
        // As on a device, a bind fails at once when no installed app serves it.
        if (context.getPackageManager().resolveService(intent, 0) == null
                || !context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            pending.setException(new IllegalStateException("The Messages app is not installed"));
        }
    }

    /** Asks the Messages app for its handshake data. */
    public ListenableFuture fetchHandshake(EmptyRequest2 request) {
        return call(endpoint -> endpoint.handshake());
    }

    /** Hands a restored item and its file to the Messages app. */
    public ListenableFuture transfer(RestoreRequest3 request, ParcelFileDescriptor file) {
        return call(endpoint -> endpoint.receive(request, file));
    }

    private ListenableFuture call(java.util.function.Function<Endpoint, Object> call) {
        start();
        ResultFuture<Endpoint> bound;
        synchronized (this) {
            bound = endpoint;
        }
        ResultFuture<MetricsEventWriter> answer = new ResultFuture<>();
        bound.addListener(() -> {
            try {
                answer.set(new MetricsEventWriter(call.apply(bound.get())));
            } catch (ExecutionException e) {
                answer.setException(e.getCause());
            } catch (RuntimeException | InterruptedException e) {
                answer.setException(e);
            }
        }, Runnable::run);
        return answer;
    }
}
