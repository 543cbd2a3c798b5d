/*
 * Holds the resume state of a suspended BackupImporter.importDescriptor call and re-enters that
 * method with itself as the completion.
 */
package unnamed;

import java.io.IOException;

final class ImportStreamContinuation extends snc {
  final BackupImporter importer;

  Object result;

  int label;

  Object input;

  public ImportStreamContinuation(BackupImporter importer, smp completion) {
    super(completion);
    this.importer = importer;
  }

  /**
   * Declares IOException because importDescriptor does, and passes null, 0L and null for the other
   * arguments.
   */
  @Override
  public final Object b(Object completion) throws IOException {
    result = completion;
    label |= 0x80000000;
    return importer.importDescriptor(null, 0L, null, this);
  }
}
