/*
 * Holds the resume state of a suspended FileImportImpl.importBatch call and re-enters that method
 * with itself as the completion.
 */
package unnamed;

final class ImportBatchContinuation extends snc {
  final FileImportImpl importer;

  Object result;

  int label;

  public ImportBatchContinuation(FileImportImpl importer, smp completion) {
    super(completion);
    this.importer = importer;
  }

  @Override
  public final Object b(Object completion) {
    result = completion;
    label |= 0x80000000;
    return importer.importBatch(null, this);
  }
}
