/*
 * Posted to the UI thread by VaultChallengeCallback to show NETWORK_ERROR on its activity. Both
 * mode values take the same path, so the choice of constructor does not change the outcome.
 */
package unnamed;

/**
 * Action that tells the lock screen entry activity about a network error.
 */
public final class NetworkErrorNotifier implements Runnable {
  public final VaultChallengeCallback challengeCallback;

  /**
   * Stays 0 with the one-argument constructor; the failure path in VaultChallengeCallback passes
   * 1.
   */
  private int mode;

  public NetworkErrorNotifier(VaultChallengeCallback challengeCallback) {
    this.challengeCallback = challengeCallback;
  }

  public NetworkErrorNotifier(VaultChallengeCallback challengeCallback, int mode) {
    this.mode = mode;
    this.challengeCallback = challengeCallback;
  }

  @Override
  public void run() {
    switch (mode) {
      case 0:
        challengeCallback.activity.showError(ErrorCode.NETWORK_ERROR);
        return;
      default:
        challengeCallback.activity.showError(ErrorCode.NETWORK_ERROR);
        return;
    }
  }
}
