package unnamed;

import android.os.IBinder;

/** {@link BinderProxy} under another name. */
public class BinderProxyBase extends BinderProxy {
    protected BinderProxyBase(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
