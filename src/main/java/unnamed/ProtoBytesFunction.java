/*
 * An arity-one Kotlin function reference over BytesMessage. invoke casts its argument, null-checks
 * it with getClass, and returns message.l(). INSTANCE is a shared instance.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

/**
 * Function reference to the message's {@code toByteArray()}.
 */
public final class ProtoBytesFunction extends FunctionReferenceImpl implements Function1 {
  public static final ProtoBytesFunction INSTANCE = new ProtoBytesFunction();

  public ProtoBytesFunction() {
    // The arguments give the arity, owner class, name and JVM signature for reflection, with flags
    // 0.
    super(1, BytesMessage.class, "toByteArray", "toByteArray()[B", 0);
  }

  @Override
  public final Object invoke(Object p0) {
    BytesMessage message = (BytesMessage) p0;
    message.getClass();
    return message.l();
  }
}
