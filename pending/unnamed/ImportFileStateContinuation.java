/*
 * Holds the resume state of a suspended BackupImporter.importFileState call, including the saved
 * ImportStatus, and re-enters that method with itself.
 */
package unnamed;

final class ImportFileStateContinuation extends snc {
  final BackupImporter importer;

  Object result;

  int label;

  ImportStatus file;

  public ImportFileStateContinuation(BackupImporter importer, smp completion) {
    super(completion);
    this.importer = importer;
  }

  @Override
  public final Object b(Object completion) {
    result = completion;
    label |= 0x80000000;
    return importer.importFileState(null, this);
  }
}
