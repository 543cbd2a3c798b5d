package unnamed;

/** The USB flow's app screen: verification skipped, or the service asked to start. */
public interface AppsListener {
  void onVerificationSkipped();

  void onRequestServiceStart();
}
