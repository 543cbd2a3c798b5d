/*
 * Continuation for MusicImporter.runImport that keeps a file and its FileData across the
 * suspension; resuming stores the result, sets label's sign bit and re-enters runImport.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class RewriteContinuation extends ContinuationImpl {
  final MusicImporter outer;
  Object result;
  int label;
  Object file;
  FileData state;

  public RewriteContinuation(MusicImporter outer, Continuation c) {
    super(c);
    this.outer = outer;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return outer.runImport(null, null, this);
  }
}
