// Stand-in for Play services' Google auth service proxy, under the name the code gives it: the
// binder calls of the auth service (accounts, tokens) written as oneway transactions.
package unnamed;

import android.os.IBinder;

public final class GoogleAuthServiceProxy extends BinderProxy {
  public static final String DESCRIPTOR = "com.google.android.gms.auth.account.data.IGoogleAuthService";

  public GoogleAuthServiceProxy(IBinder binder) {
    super(binder, DESCRIPTOR);
  }
}
