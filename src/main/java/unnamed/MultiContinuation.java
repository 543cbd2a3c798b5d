package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Holds the suspended state of ContactImporter.writeContactBatch, with three saved slots and the
 * resumed input.
 */
final class MultiContinuation extends ContinuationImpl {
  Object first;
  Object input;
  Object second;
  Object third;
  int state;
  final ContactImporter owner;

  public MultiContinuation(ContactImporter importer, Continuation continuation) {
    super(continuation);
    owner = importer;
  }

  @Override
  public final Object invokeSuspend(Object input) {
    this.input = input;
    // OR-ing in the top bit keeps the low bits, so state 1 becomes 0x80000001, before the
    // three-argument method is re-entered with nulls.
    state |= 0x80000000;
    return owner.writeContactBatch(null, null, null, this);
  }
}
