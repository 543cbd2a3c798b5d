package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Suspension frame for VoiceRecordingsExporter.checkCapability.
 */
final class CheckCapabilityContinuation extends ContinuationImpl {
  Object pending;
  final VoiceRecordingsExporter owner;
  int labelBits;

  public CheckCapabilityContinuation(VoiceRecordingsExporter owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.pending = obj;
    // The top bit of labelBits is set on every resume, and checkCapability reads it.
    int myWrappedLabel = this.labelBits | Integer.MIN_VALUE;
    this.labelBits = myWrappedLabel;

    return this.owner.checkCapability(this);
  }
}
