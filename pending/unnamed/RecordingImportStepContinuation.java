/*
 * Resume state for VoiceRecordingsImporter.runImport: invokeSuspend keeps the resumed value in
 * result, sets the sign bit of labelBits, and calls runImport again with two null arguments and
 * itself as the continuation.
 */
package unnamed;

final class RecordingImportStepContinuation extends ContinuationImpl2 {
  Object savedState;
  MediaFile source;
  AttachmentRef outcome;
  FileData fileData;
  int labelBits;
  Object result;
  final VoiceRecordingsImporter owner;

  public RecordingImportStepContinuation(VoiceRecordingsImporter owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    int myWrappedLabel = this.labelBits | Integer.MIN_VALUE;
    this.labelBits = myWrappedLabel;

    return this.owner.runImport(null, null, this);
  }
}
