/*
 * Continuation for LauncherExporter's suspend step. Its b stores the resumed value, sets the top bit of
 * flags and calls that step again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class FetchStepDContinuation extends ContinuationImpl {

  Object input;

  int flags;

  final LauncherExporter owner;

  public FetchStepDContinuation(LauncherExporter suspendFun, Continuation completion) {
    super(completion);
    this.owner = suspendFun;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.input = result;
    this.flags |= Integer.MIN_VALUE;
  // guess: LayoutFetcher is LauncherExporter (its one-argument constructor takes the layout reader); its suspend steps in source order: index, exportNext, exportLauncher
    return this.owner.exportNext(this);
  }
}
