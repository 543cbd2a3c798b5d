/*
 * Resume state for SettingsImporter.importProtoData: invokeSuspend stores the resumed value in
 * result, sets the sign bit of labelBits, and re-enters importProtoData with two null arguments
 * and itself.
 */
package unnamed;

final class SettingsImportContinuation extends ContinuationImpl2 {
  Object savedState;
  int labelBits;
  Object result;
  final SettingsImporter owner;

  public SettingsImportContinuation(SettingsImporter owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    int myWrappedLabel = this.labelBits | Integer.MIN_VALUE;
    this.labelBits = myWrappedLabel;

    return owner.importProtoData(null, null, this);
  }
}
