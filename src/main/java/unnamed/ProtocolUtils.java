package unnamed;

import android.content.Context;

/** What the target protocol asks of the app around it. */
public final class ProtocolUtils {
  private ProtocolUtils() {}

  /** The app-wide objects the target protocol shares with the rest of the app. */
  public interface ProtocolComponent {
    // guess: the protocol's consent store is the onboarding consent client (fetchConsents gives the AppBackupSet).
    ConsentClient consentStore();

    P2pTokenFetcher p2pTokenFetcher();

    P2pRestoreServiceClient p2pRestoreServiceClient();
  }

  /** The app's component behind the context (the application's, for a service or activity), as the protocol's entry point. */
  public static ProtocolComponent getComponent(Context context) {
    return AppComponents.requireComponent(context).protocolComponent();
  }

  /**
   * Whether System Restore and Final Hold run while the transfer still goes on, so that the
   * transfer-completed packet waits for them (the flags that allow them during or in parallel to
   * the transfer).
   */
  public static boolean isSystemRestoreFlow(D2dMigrateState state) {
    if (state == null) {
      return false;
    }
    FeatureFlags4 flags = MigrationFlagsProvider.INSTANCE.getFlags();
    return flags.allowSystemRestoreAndFinalHoldDuringTransfer()
        || flags.allowSystemRestoreAndFinalHoldInParallelToTransfer();
  }
}
