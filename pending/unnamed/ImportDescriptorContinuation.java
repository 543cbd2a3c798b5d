/*
 * Holds the resume state of a suspended FileImportImpl.importRecord call, including a saved
 * ImportStatus, and re-enters that method with itself.
 */
package unnamed;

final class ImportDescriptorContinuation extends snc {
  final FileImportImpl importer;

  Object result;

  int label;

  ImportStatus file;

  public ImportDescriptorContinuation(FileImportImpl importer, smp completion) {
    super(completion);
    this.importer = importer;
  }

  @Override
  public final Object b(Object completion) {
    result = completion;
    label |= 0x80000000;
    return importer.importRecord(null, this);
  }
}
