package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The cancel handler of one bind (BindServiceLambda): a cancelled bind unbinds its connection. */
public final class UnbindOnCancel implements Function1 {
    private final long requestId;
    private final Intent intent;
    private final Context context;
    private final ServiceBindCallback callback;

    public UnbindOnCancel(long requestId, Intent intent, Context context, ServiceBindCallback callback) {
        this.requestId = requestId;
        this.intent = intent;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object cause) {
        ServiceConnectionManagerKt.unbindService(context, requestId, intent, callback);
        return Unit.INSTANCE;
    }
}
