/*
 * Continuation for a suspended MusicImporter.finish call: resuming stores the result, sets the
 * sign bit of label, and re-enters finish with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ParseContinuation extends ContinuationImpl {
  final MusicImporter outer;
  Object result;
  int label;

  public ParseContinuation(MusicImporter outer, Continuation c) {
    super(c);
    this.outer = outer;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.outer.finish(null, this);
  }
}
