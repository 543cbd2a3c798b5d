/*
 * Continuation for LauncherExporter's suspend step. Its b records the resumed value, sets the top bit of
 * flags and re-enters that step with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class FetchStepEContinuation extends ContinuationImpl {

  Object input;

  int flags;

  Album state;

  final LauncherExporter owner;

  public FetchStepEContinuation(LauncherExporter suspendFun, Continuation completion) {
    super(completion);
    this.owner = suspendFun;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.input = result;
    this.flags |= Integer.MIN_VALUE;
  // guess: LayoutFetcher is LauncherExporter (its one-argument constructor takes the layout reader); its suspend steps in source order: index, exportNext, exportLauncher (whose frame keeps the empty layout)
    return this.owner.exportLauncher(this);
  }
}
