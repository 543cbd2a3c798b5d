// Stand-in for tiktok's account UI callbacks (AccountController's callbacks):
// what an activity that shows one account's screens is told while its account is chosen. a: the
// account is loading; b: choosing it failed; c: there is no account to show (the activity may start
// a flow); d: the account changed, with the new account's id.
package unnamed;

public interface AccountUiCallbacks {
  void a();

  void b(AccountSelectionException error);

  void c();

  void d(AccountChange change);
}
