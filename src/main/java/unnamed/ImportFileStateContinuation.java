/*
 * Holds the resume state of a suspended BackupImporter.importFileState call, including the saved
 * ImportStatus, and re-enters that method with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImportFileStateContinuation extends ContinuationImpl {
  final BackupImporter importer;

  Object result;

  int label;

  CompletionStatus file;

  public ImportFileStateContinuation(BackupImporter importer, Continuation completion) {
    super(completion);
    this.importer = importer;
  }

  @Override
  public final Object invokeSuspend(Object completion) {
    result = completion;
    label |= 0x80000000;
    return importer.importFileState(null, this);
  }
}
