/*
 * Continuation for ContactsExporter.runExport with an extra Mutex slot; on resume it re-enters
 * runExport with itself.
 */
package unnamed;
import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class RunExportContinuation extends ContinuationImpl {
  Object result;
  int label;
  Mutex lock;
  final ContactsExporter this$0;

  public RunExportContinuation(ContactsExporter this$0, Continuation completion) {
    super(completion);
    this.this$0 = this$0;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // -2147483648 is Integer.MIN_VALUE, so this sets bit 31.
    this.label |= -2147483648;
    return this.this$0.runExport(this);
  }
}
