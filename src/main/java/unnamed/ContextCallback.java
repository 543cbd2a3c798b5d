package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.ServiceConnection;

/**
 * Cancellation handler of a pending service bind (kind 3): unbinds the connection through the
 * application context. An unbind that fails, for a connection never bound, is ignored.
 */
public final class ContextCallback implements Function1 {
    private final Context context;
    private final Object target;
    private final int kind;

    public ContextCallback(Context context, Object target, int kind) {
        this.context = context;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cause) {
        try {
            this.context.getApplicationContext().unbindService((ServiceConnection) this.target);
        } catch (Throwable e) {
            CollectionUtils2.createFailure(e);
        }
        return Unit.INSTANCE;
    }
}
