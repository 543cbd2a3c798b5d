/*
 * Keeps a name and result for importFileDataDone; resume stores the result, sets the sign bit of
 * label and calls that method again with itself.
 */
package unnamed;

final class ScanContinuation extends ContinuationImpl {

  Object result;
  int label;
  String name;
  final AppDataImporter owner;

  public ScanContinuation(AppDataImporter owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object resume(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return owner.importFileDataDone(null, null, this);
  }
}
