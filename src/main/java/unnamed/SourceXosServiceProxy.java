/*
 * Binder proxy bound to the SourceXos API service descriptor; it declares no calls of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class SourceXosServiceProxy extends BinderProxy implements IInterface {

    public SourceXosServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.quickstart.internal.ISourceXosApiService");
    }
}
