/*
 * Holds the suspended state of ContactPhotosImporter.writeDirectly across resumptions, with slots
 * for a photo operation info, two saved values and the resumed input.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class PhotoContinuation extends ContinuationImpl {
  Object first;
  ContactPhotoOperationInfo info;
  Object input;
  Object second;
  int state;
  final ContactPhotosImporter owner;

  public PhotoContinuation(ContactPhotosImporter importer, Continuation continuation) {
    super(continuation);
    owner = importer;
  }

  @Override
  public final Object invokeSuspend(Object input) {
    this.input = input;
    // OR-ing in the top bit keeps the low bits, so state 1 becomes 0x80000001, before
    // writeDirectly is re-entered with null arguments.
    state |= 0x80000000;
    return owner.writeDirectly(null, null, this);
  }
}
