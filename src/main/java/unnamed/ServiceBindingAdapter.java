/*
 * Method-reference object whose two constructors name different targets: Registrar.register, or
 * the static CallableWrapper.bindService. dispatchCall picks its branch from kind, casts the four
 * arguments to that method's parameter types, and calls it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public final class ServiceBindingAdapter extends MethodReferenceBase implements BindFunction {
    /**
     * Kind must match the constructor used: with a non-zero kind, dispatchCall casts target to
     * CallableWrapper, and with kind 0 it casts target to Registrar.
     */
    private final int kind;

    // Refers to register(String, int, String[], byte[]); used with kind 0
    public ServiceBindingAdapter(Object target, int n) {
        super(4, target, Registrar.class,
              "register",
              "register(Ljava/lang/String;I[Ljava/lang/String;[B)Lcom/google/common/util/concurrent/ListenableFuture;",
              0);
        this.kind = n;
    }

    // Refers to the static bindService method
    public ServiceBindingAdapter(Object target, int n, byte[] bs) {
        super(4, target, CallableWrapper.class,
              "bindService",
              "bindService(Landroid/content/Context;Landroid/content/Intent;Landroid/content/ServiceConnection;I)Z",
              0);
        this.kind = n;
    }

    @Override
    public final Object dispatchCall(Object obj, Object obj2, Object obj3, Object obj4) {
        Object object;
        if (this.kind != 0) {
            // Handle bindService call for non-zero kind
            Context context = (Context) obj;
            Intent intent = (Intent) obj2;
            ServiceConnection connection = (ServiceConnection) obj3;
            // The flags are read through Number.intValue, so any boxed number is accepted.
            int flags = ((Number) obj4).intValue();

            CallableWrapper callableWrapper = (CallableWrapper) this.target;
            object = CallableWrapper.bindService(context, intent, connection, flags);
        } else {
            // Handle register call for kind 0
            String packageName = (String) obj;
            int logSource = ((Number) obj2).intValue();
            String[] configNames = (String[]) obj3;
            byte[] overrideConfig = (byte[]) obj4;

            // The four arguments are passed to register in order: name, log source, config names,
            // and override bytes.
            object = ((Registrar) this.target).register(packageName, logSource, configNames, overrideConfig);
        }
        return object;
    }
}
