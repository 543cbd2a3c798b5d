// Stand-in for the on-device consent library's start-up lambda, under the name the code gives it. The
// library's consent stores are not here, so start-up has nothing to load: it completes with Unit.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConsentInitializerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  final ConsentInitializer initializer;
  final CoroutineScope scope;
  private final int kind;

  public ConsentInitializerLambda(ConsentInitializer initializer, CoroutineScope scope, Continuation completion, int kind) {
    super(2, completion);
    this.initializer = initializer;
    this.scope = scope;
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((ConsentInitializerLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new ConsentInitializerLambda(this.initializer, this.scope, continuation, this.kind);
  }
}
