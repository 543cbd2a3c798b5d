/*
 * Continuation for WhatsappImportStatusManager.getIsOsMigrationWhatsappAppDataAttempted: b stores
 * the resumed value in result, sets label's high bit, then re-enters that method with itself so it
 * resumes where it suspended.
 */
package unnamed;

final class ImportStartContinuation2 extends tfq {
  Object result;
  int label;
  final WhatsappImportStatusManager owner;

  public ImportStartContinuation2(WhatsappImportStatusManager statusManager, tfd continuation) {
    super(continuation);
    owner = statusManager;
  }

  @Override
  public final Object b(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation.
    label |= 0x80000000;
    return owner.getIsOsMigrationWhatsappAppDataAttempted(this);
  }
}
