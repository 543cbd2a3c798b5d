// Stand-in for kotlinx-coroutines' StartedWhileSubscribed (private there), the SharingStarted policy of
// SharingStarted.WhileSubscribed: sharing starts with the first subscriber and stops stopTimeoutMillis
// after the last one leaves; the replay cache is reset replayExpirationMillis after that.
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class SubscriptionPolicy implements SharingStarted {
  private final SharingStarted policy;

  public SubscriptionPolicy(long stopTimeoutMillis, long replayExpirationMillis) {
    this.policy = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis);
  }

  @Override
  public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
    return policy.command(subscriptionCount);
  }
}
