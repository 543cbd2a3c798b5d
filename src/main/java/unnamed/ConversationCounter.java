/*
 * Counts a Review's ratings list. The shared conversationCounter instance is a one-argument
 * function reference naming getConversationCount. invoke casts the argument, null-checks it, and
 * returns the size boxed as an Integer.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ConversationCounter extends FunctionReferenceImpl implements Function1 {
  public static final ConversationCounter conversationCounter = new ConversationCounter();

  public ConversationCounter() {
    super(1, Review.class, "getConversationCount", "getConversationCount()I", 0);
  }

  @Override
  public final Object invoke(Object arg) {
    Review message = (Review) arg;
    message.getClass();
    return message.ratings.size();
  }
}
