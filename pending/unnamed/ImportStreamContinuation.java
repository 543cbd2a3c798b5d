/*
 * Holds the resume state of a suspended BackupImporter.importDescriptor call and re-enters that
 * method with itself as the completion.
 */
package unnamed;
import lombok.SneakyThrows;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.IOException;

final class ImportStreamContinuation extends ContinuationImpl {
  final BackupImporter importer;

  Object result;

  int label;

  Object input;

  public ImportStreamContinuation(BackupImporter importer, Continuation completion) {
    super(completion);
    this.importer = importer;
  }

  /**
   * Declares IOException because importDescriptor does, and passes null, 0L and null for the other
   * arguments.
   */
  @Override
  @SneakyThrows public final Object invokeSuspend(Object completion) {
    result = completion;
    label |= 0x80000000;
    return importer.importDescriptor(null, 0L, null, this);
  }
}
