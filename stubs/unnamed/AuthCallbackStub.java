// Stand-in for the Play services auth service's callback binder (the code's name for it): the service
// answers GoogleAuthApi's calls through it, and each subclass takes the answer it waits for. Play
// services is not part of this host (no client here connects, see GmsClient.v()), so no answer arrives and
// no transaction is decoded; the answer methods do nothing unless a subclass takes them.
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class AuthCallbackStub extends BinderStub {
  protected AuthCallbackStub() {
    super("com.google.android.gms.auth.account.data.IGoogleAuthServiceCallbacks");
  }

  public void onResult(Status status, AccountsResult result) {}

  public void onIntResult(Status status, int value) {}

  public void onTokenResult(Status status, TokenResult result) {}

  public void onTokenResultFallback(Status status, TokenResult result) {}
}
