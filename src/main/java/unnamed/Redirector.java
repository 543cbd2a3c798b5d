package unnamed;

/**
 * Redirects a gateway request: supplies the intent to open, the modules the redirect requires (optional), start and stop hooks, and the result to use when the request fails.
 */
public interface Redirector {
  RedirectResult onError(Throwable e);
  Optional2 getRequiredModules();
  void onStart();
  void onStop();
  PendingResult3 getRedirectIntent(BackupStateReporter helper);
}
