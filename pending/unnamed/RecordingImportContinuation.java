/*
 * Resume state for VoiceRecordingsImporter.finish: invokeSuspend saves the resumed value in
 * pending, sets the sign bit of labelBits, and re-enters finish with a null first argument and
 * itself.
 */
package unnamed;

final class RecordingImportContinuation extends ContinuationImpl2 {
  int labelBits;
  ImportResult2 session;
  Object pending;
  final VoiceRecordingsImporter owner;

  public RecordingImportContinuation(VoiceRecordingsImporter owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.pending = obj;
    int myWrappedLabel = this.labelBits | Integer.MIN_VALUE;
    this.labelBits = myWrappedLabel;

    return this.owner.finish(null, this);
  }
}
