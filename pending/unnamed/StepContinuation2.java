/*
 * Continuation for startSystemRestoreIfAllCompleted: resume saves the result, sets the sign bit of
 * label and re-enters that method with itself as argument.
 */
package unnamed;

final class StepContinuation2 extends ContinuationImpl {

  Object result;
  int label;
  final AppDataImporter owner;

  public StepContinuation2(AppDataImporter owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object resume(Object result) {
    this.result = result;
    int result1 = label;
    label = result1 | Integer.MIN_VALUE;
    return owner.startSystemRestoreIfAllCompleted(this);
  }
}
