/*
 * Holds the resume state of a suspended FileImportImpl.importRecord call, including a saved
 * ImportStatus, and re-enters that method with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImportDescriptorContinuation extends ContinuationImpl {
  final FileImportImpl importer;

  Object result;

  int label;

  CompletionStatus file;

  public ImportDescriptorContinuation(FileImportImpl importer, Continuation completion) {
    super(completion);
    this.importer = importer;
  }

  @Override
  public final Object invokeSuspend(Object completion) {
    result = completion;
    label |= 0x80000000;
    return importer.importRecord(null, this);
  }
}
