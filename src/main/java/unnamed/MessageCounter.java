/*
 * Counts a Reaction's badges list. The shared messageCounter instance is a one-argument function
 * reference naming getMessageCount. invoke casts the argument, null-checks it, and returns the
 * size as an Integer.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class MessageCounter extends FunctionReferenceImpl implements Function1 {
  public static final MessageCounter messageCounter = new MessageCounter();

  public MessageCounter() {
    super(1, Reaction.class, "getMessageCount", "getMessageCount()I", 0);
  }

  @Override
  public final Object invoke(Object arg) {
    Reaction rsp = (Reaction) arg;
    rsp.getClass();
    return rsp.badges.size();
  }
}
