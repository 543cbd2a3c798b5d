/*
 * Suspend lambda used by SourcePrecalculationRunner as the update transform for accountStore.
 * Given the current TokenData, it returns a copy whose token and session id are replaced by the
 * bytes and id it was built with. invoke binds the argument to a fresh copy through create and
 * runs that copy at once.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

final class TokenStoreBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
  final long sessionId;
  final byte[] tokenBytes;
  /**
   * The current TokenData, set only through create; it stays null on an instance built directly by
   * the constructor.
   */
  Object template;

  public TokenStoreBuilder(byte[] tokenBytes, long sessionId, Continuation completion) {
    super(2, completion);
    this.tokenBytes = tokenBytes;
    this.sessionId = sessionId;
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    Continuation cont = create((TokenData) value, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    return ((TokenStoreBuilder) cont).invokeSuspend(unit);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    GeneratedMessageLite.Builder builder = ((TokenData) this.template).toBuilder();
    builder.getClass();

    // copyFrom copies the array, so later writes to tokenBytes don't reach the message; a null
    // array would throw, and the runner checks the token for null before building this.
    ByteString byteString = ByteString.copyFrom(this.tokenBytes);
    byteString.getClass();
    builder.copyOnWrite();
    TokenData data = (TokenData) builder.instance;
    data.token = byteString;

    builder.copyOnWrite();
    ((TokenData) builder.instance).sessionId = this.sessionId;

    GeneratedMessageLite built = builder.build();
    built.getClass();
    return (TokenData) built;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    TokenStoreBuilder builder = new TokenStoreBuilder(this.tokenBytes, this.sessionId, continuation);
    builder.template = value;
    return builder;
  }
}
