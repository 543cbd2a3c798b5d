/*
 * Holds the resume state of a suspended FileImportImpl.importDescriptor call, including saved
 * FileMetadataProto metadata, and re-enters that method.
 */
package unnamed;

final class ImportRecordContinuation extends snc {
  final FileImportImpl importer;

  Object result;

  int label;

  FileMetadataProto metadata;

  public ImportRecordContinuation(FileImportImpl importer, smp completion) {
    super(completion);
    this.importer = importer;
  }

  @Override
  public final Object b(Object completion) {
    result = completion;
    label |= 0x80000000;
    return importer.importDescriptor(null, 0L, null, this);
  }
}
