package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImportCheckContinuation extends ContinuationImpl {
  Object result;
  int label;
  final WhatsappImportStatusManager owner;

  public ImportCheckContinuation(WhatsappImportStatusManager statusManager, Continuation continuation) {
    super(continuation);
    owner = statusManager;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation.
    label |= 0x80000000;
    return owner.setAppDataAttempted(false, this);
  }
}
