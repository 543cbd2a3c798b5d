/*
 * Binder proxy that ties an IBinder to the IKeyRetrievalService interface descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class KeyRetrievalServiceProxy extends BinderProxy implements IInterface {
  public KeyRetrievalServiceProxy(IBinder binder) {
    super(binder, "com.google.android.gms.auth.folsom.internal.IKeyRetrievalService");
  }
}
