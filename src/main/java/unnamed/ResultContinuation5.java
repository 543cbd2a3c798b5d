/*
 * Holds the suspended state of ContactImporter.processRawContacts, with a cursor slot and the
 * value it resumes with in result.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ResultContinuation5 extends ContinuationImpl {
  ContactCursor cursor;
  Object result;
  int state;
  final ContactImporter owner;

  public ResultContinuation5(ContactImporter importer, Continuation continuation) {
    super(continuation);
    owner = importer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing in the top bit keeps the low bits, so state 1 becomes 0x80000001, before the method
    // is re-entered.
    state |= 0x80000000;
    return owner.processRawContacts(null, this);
  }
}
