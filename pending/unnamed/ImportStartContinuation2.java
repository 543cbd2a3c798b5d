package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImportStartContinuation2 extends ContinuationImpl {
  Object result;
  int label;
  final WhatsappImportStatusManager owner;

  public ImportStartContinuation2(WhatsappImportStatusManager statusManager, Continuation continuation) {
    super(continuation);
    owner = statusManager;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation.
    label |= 0x80000000;
    return owner.getIsOsMigrationWhatsappAppDataAttempted(this);
  }
}
