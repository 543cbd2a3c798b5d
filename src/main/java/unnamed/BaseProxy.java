package unnamed;

import android.os.IBinder;

/** {@link BinderProxy} under another name. */
public class BaseProxy extends BinderProxy {
    protected BaseProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
