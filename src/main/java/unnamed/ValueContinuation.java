/*
 * Holds the suspended state of ContactImporter.loadRawContactIds, with one saved slot and the
 * value it resumes with.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ValueContinuation extends ContinuationImpl {
  Object first;
  int state;
  Object value;
  final ContactImporter owner;

  public ValueContinuation(ContactImporter importer, Continuation continuation) {
    super(continuation);
    owner = importer;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.value = value;
    // OR-ing in the top bit keeps the low bits, so state 1 becomes 0x80000001, before the method
    // is re-entered.
    state |= 0x80000000;
    return owner.loadRawContactIds(null, null, this);
  }
}
