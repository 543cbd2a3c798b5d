package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Holds the suspended state of ContactImporter.processContactCursor, with slots for the cursor, a
 * flags word, a loop index, a long count and four saved values.
 */
final class LongContinuation extends ContinuationImpl {
  ContactCursor cursor;
  int flags;
  Object first;
  Object fourth;
  int index;
  Object input;
  Object second;
  int state;
  Object third;
  long count;
  final ContactImporter owner;

  public LongContinuation(ContactImporter importer, Continuation continuation) {
    super(continuation);
    owner = importer;
  }

  @Override
  public final Object invokeSuspend(Object input) {
    this.input = input;
    // OR-ing in the top bit keeps the low bits, so state 3 becomes 0x80000003, before the method
    // is re-entered.
    state |= 0x80000000;
    return owner.processContactCursor(null, this);
  }
}
