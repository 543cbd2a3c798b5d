// Stand-in for tiktok's AccountProvider: an account type and the implementation that serves it.
package unnamed;

public interface AccountProvider {
  String getAccountType();

  Object getImplementation();
}
