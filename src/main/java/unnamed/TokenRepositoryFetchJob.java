/*
 * Reads one HandshakeMessage into a CompletableFuture from the ApiClient held in the controller's
 * store field. It takes only the first element of that fetch flow and completes the future with
 * it. Any Exception raised while fetching or casting completes the future exceptionally instead.
 * labelState 1 means the flow has already been asked, so a resumed run uses the delivered element.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.concurrent.CompletableFuture;

public final class TokenRepositoryFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
  final CompletableFuture future;
  int labelState;
  final ProfileSyncController repository;

  public TokenRepositoryFetchJob(ProfileSyncController repository, CompletableFuture future, Continuation completion) {
    super(2, completion);
    this.repository = repository;
    this.future = future;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    Continuation cont = create((CoroutineScope) scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    return ((TokenRepositoryFetchJob) cont).invokeSuspend(unit);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object self = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Starts as the resume value, so at labelState 1 it already holds the flow's first element.
    Object data = result;
    // On the first run a failed result is rethrown instead of completing the future.
    if (this.labelState == 0) {
      ResultKt.throwOnFailure(result);
    }
    try {
      if (this.labelState != 0) {
        ResultKt.throwOnFailure(result);
      } else {
        this.labelState = 1;
        // first stops collecting after one element and throws NoSuchElementException on an empty
        // flow, which lands in the catch below.
        data = FlowKt.first(((ApiClient) this.repository.store).fetch(), this);
        if (data == self) {
          return self;
        }
      }
      // An element that is not a HandshakeMessage throws ClassCastException here, which also fails
      // the future.
      HandshakeMessage handshakeMsg = (HandshakeMessage) data;
      this.future.complete(handshakeMsg);
    } catch (Exception exception) {
      this.future.completeExceptionally(exception);
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new TokenRepositoryFetchJob(this.repository, this.future, continuation);
  }
}
