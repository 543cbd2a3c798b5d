/*
 * Keeps the label and last result of a suspended runWizardTask call on a CheckTransferStatusTask.
 * invokeSuspend records the resumed result and calls runWizardTask again with a null first
 * argument and this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class HandshakeWriterContinuation extends ContinuationImpl {
  Object result;
  int label;
  final CheckTransferStatusTask writer;

  public HandshakeWriterContinuation(CheckTransferStatusTask writer, Continuation cont) {
    super(cont);
    this.writer = writer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks the call as a resumption.
    this.label |= Integer.MIN_VALUE;
    return this.writer.runWizardTask(null, this);
  }
}
