// Stand-in for a runnable that R8 merged from several of Guava's lambdas, told apart by a kind. Only
// kind 7 is constructed (CrashTraceReporter, from Futures.inCompletionOrder): the listener on one input
// future, which records its completion in the order state (InCompletionOrderState) for the output futures.
package unnamed;

import java.util.List;

public final class CompletionRunnable implements Runnable {
  private final Object owner;
  private final Object list;
  private final int index;
  private final int kind;

  public CompletionRunnable(Object owner, Object list, int index, int kind) {
    this.owner = owner;
    this.list = list;
    this.index = index;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (kind != 7) {
      throw new IllegalStateException("CompletionRunnable kind " + kind);
    }
    ((InCompletionOrderState) owner).recordInputCompletion((List) list, index);
  }
}
