/*
 * Typed binder proxy for the post-setup service; it binds the IBinder to the service descriptor so
 * BinderProxy can build and send its requests.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class PostSetupServiceProxy extends BinderProxy implements IInterface {
    public PostSetupServiceProxy(IBinder impl) {
        super(impl, "com.google.android.gms.smartdevice.postsetup.internal.IPostSetupService");
    }
}
