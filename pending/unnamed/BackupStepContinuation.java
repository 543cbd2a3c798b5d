/*
 * Holds the resume state of a suspended BackupStepHandler.handleStep call and re-enters that
 * method with itself as the completion.
 */
package unnamed;

final class BackupStepContinuation extends snc {
  final BackupStepHandler handler;

  Object result;

  int label;

  public BackupStepContinuation(BackupStepHandler handler, smp completion) {
    super(completion);
    this.handler = handler;
  }

  @Override
  public final Object b(Object completion) {
    result = completion;
    label |= 0x80000000;
    return handler.handleStep(this);
  }
}
