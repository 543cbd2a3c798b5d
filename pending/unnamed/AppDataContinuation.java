/*
 * Saves the suspended locals of importFileData; resume records the result, sets the sign bit of
 * label and calls importFileData again with this object as its continuation.
 */
package unnamed;

final class AppDataContinuation extends ContinuationImpl {

  Object savedState;
  FileData fileData;
  Object input;
  Metadata2 metadata;
  String tag;
  int label;
  final AppDataImporter owner;

  public AppDataContinuation(AppDataImporter owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object resume(Object result) {
    input = result;
    label |= Integer.MIN_VALUE;
    return owner.importFileData(null, null, this);
  }
}
