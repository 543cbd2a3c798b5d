/*
 * Holds the resume state of a suspended FileImportImpl.importDescriptor call, including saved
 * FileMetadataProto metadata, and re-enters that method.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImportRecordContinuation extends ContinuationImpl {
  final FileImportImpl importer;

  Object result;

  int label;

  FileMetadataProto metadata;

  public ImportRecordContinuation(FileImportImpl importer, Continuation completion) {
    super(completion);
    this.importer = importer;
  }

  @Override
  public final Object invokeSuspend(Object completion) {
    result = completion;
    label |= 0x80000000;
    return importer.importDescriptor(null, 0L, null, this);
  }
}
