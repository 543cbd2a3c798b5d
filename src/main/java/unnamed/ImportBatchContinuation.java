/*
 * Holds the resume state of a suspended FileImportImpl.importBatch call and re-enters that method
 * with itself as the completion.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImportBatchContinuation extends ContinuationImpl {
  final FileImportImpl importer;

  Object result;

  int label;

  public ImportBatchContinuation(FileImportImpl importer, Continuation completion) {
    super(completion);
    this.importer = importer;
  }

  @Override
  public final Object invokeSuspend(Object completion) {
    result = completion;
    label |= 0x80000000;
    return importer.importBatch(null, this);
  }
}
