/*
 * Holds the session, importer, result and tag for importAppMetadata. Its resume method stores the
 * result, sets the sign bit of label and re-enters importAppMetadata, passing itself.
 */
package unnamed;

import java.io.IOException;

final class ImportFileContinuation extends ContinuationImpl {

  SelectorRecord session;
  OemAppDataFileImporter stream;
  Object result;
  String tag;
  int label;
  final AppDataImporter owner;

  public ImportFileContinuation(AppDataImporter owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object resume(Object result) throws IOException {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return owner.importAppMetadata(null, null, this);
  }
}
