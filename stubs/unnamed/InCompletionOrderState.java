// Stand-in for Guava's Futures.InCompletionOrderState: the input futures of
// Futures.inCompletionOrder and how many of its output futures (InCompletionOrderFuture) have taken an outcome; each input,
// when it completes, gives its outcome to the first output future that has none.
package unnamed;

import java.util.List;
import java.util.concurrent.Future;

public final class InCompletionOrderState {
  private final ListenableFuture[] inputs;
  private int delegateIndex;

  public InCompletionOrderState(ListenableFuture[] inputs) {
    this.inputs = inputs;
  }

  /** recordInputCompletion: the input at inputIndex has completed; delegates are the output futures (InCompletionOrderFuture). */
  @SuppressWarnings("unchecked")
  public synchronized void recordInputCompletion(List delegates, int inputIndex) {
    Future input = inputs[inputIndex];
    inputs[inputIndex] = null;
    for (int i = delegateIndex; i < delegates.size(); i++) {
      if (((InCompletionOrderFuture) delegates.get(i)).setFrom(input)) {
        delegateIndex = i + 1;
        return;
      }
    }
    delegateIndex = delegates.size();
  }
}
