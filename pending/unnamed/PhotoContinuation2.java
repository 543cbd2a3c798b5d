/*
 * Holds the suspended state of ContactPhotosImporter.runImport across resumptions, with slots for
 * a FileData photo, two saved values and the resumed input.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class PhotoContinuation2 extends ContinuationImpl {
  Object first;
  Object input;
  FileData photo;
  Object second;
  int state;
  final ContactPhotosImporter owner;

  public PhotoContinuation2(ContactPhotosImporter importer, Continuation continuation) {
    super(continuation);
    owner = importer;
  }

  @Override
  public final Object invokeSuspend(Object input) {
    this.input = input;
    // OR-ing in the top bit keeps the low bits, so state 2 becomes 0x80000002, before runImport is
    // re-entered with null arguments.
    state |= 0x80000000;
    return owner.runImport(null, null, this);
  }
}
