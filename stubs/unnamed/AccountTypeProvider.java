// Stand-in for tiktok's account provider (an account type and the implementation that serves it); unnamed.AccountProvider is the app's entry point.
package unnamed;

public interface AccountTypeProvider {
  String getAccountType();

  Object getImplementation();
}
