/*
 * Resume state for VoiceRecordingsImporter.isSupported: on resume the value goes to pending,
 * labelBits gets its sign bit set, and isSupported is re-entered with this object.
 */
package unnamed;

final class RecordingScanContinuation extends ContinuationImpl2 {
  int labelBits;
  Object pending;
  final VoiceRecordingsImporter owner;

  public RecordingScanContinuation(VoiceRecordingsImporter owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.pending = obj;
    int myWrappedLabel = this.labelBits | Integer.MIN_VALUE;
    this.labelBits = myWrappedLabel;

    return this.owner.isSupported(this);
  }
}
