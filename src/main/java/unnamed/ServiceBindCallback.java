package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * The connection of one bind (BindServiceLambda): it resumes the waiting bind once, with the connection
 * and the service's binder when it connects, or with the failure (BindingDiedException,
 * NullBindingException, DisconnectedException) naming the intent. The same object is unbound on failure
 * and on cancellation.
 */
// guess: the bind resumes with (connection, binder), the pair that withServiceStable's bind hands back
public final class ServiceBindCallback implements ServiceConnection {
    final Intent intent;
    final CancellableContinuation continuation;
    final long requestId;
    final Context context;

    public ServiceBindCallback(Intent intent, CancellableContinuation continuation, long requestId, Context context) {
        this.intent = intent;
        this.continuation = continuation;
        this.requestId = requestId;
        this.context = context;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        logger().atInfo().log("[%d] Connected to %s", requestId, name);
        resume(new Pair(this, service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        logger().atInfo().log("[%d] Disconnected from %s", requestId, name);
        resume(ResultKt.createFailure(new DisconnectedException(intent)));
    }

    @Override
    public void onBindingDied(ComponentName name) {
        logger().atInfo().log("[%d] Binding died for %s", requestId, name);
        resume(ResultKt.createFailure(new BindingDiedException(intent)));
    }

    @Override
    public void onNullBinding(ComponentName name) {
        logger().atInfo().log("[%d] Null binding from %s", requestId, name);
        resume(ResultKt.createFailure(new NullBindingException(intent)));
    }

    /** Resumes the bind unless it is already resumed or cancelled. */
    private void resume(Object result) {
        if (continuation.isActive()) {
            continuation.resumeWith(result);
        }
    }

    private static LevelLogger logger() {
        return ServiceConnectionManagerKt.logger;
    }
}
