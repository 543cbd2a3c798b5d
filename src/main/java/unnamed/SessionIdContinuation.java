/*
 * Runs the coroutine that drives restore progress. It reads the session id from the start intent
 * and waits for the latest-session flow. It then combines the session's progress, the error-state
 * stream and the peer's boolean state flow, and collects the result with a ConnectionEventHandler.
 * label records the point to resume from, and sessionId is kept as a field because the local does
 * not survive suspension.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Deferred;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

import android.content.Intent;

public final class SessionIdContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   long sessionId;
   int label;
   final Intent intent;
   final RestoreProgressServicePeer peer;

   public SessionIdContinuation(Intent var1, RestoreProgressServicePeer var2, Continuation var3) {
      super(2, var3);
      this.intent = var1;
      this.peer = var2;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      // A fresh instance is built for each call, so label and sessionId start from their defaults.
      Continuation continuation = this.create(var1, (Continuation) var2);
      Unit unit = Unit.INSTANCE;
      return ((SessionIdContinuation) continuation).invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      Object var2 = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      long sessionId;
      if (label != 0) {
         if (label != 1) {
            ResultKt.throwOnFailure(var1);
            return Unit.INSTANCE;
         }
         sessionId = this.sessionId;
         ResultKt.throwOnFailure(var1);
      } else {
         ResultKt.throwOnFailure(var1);
         Intent intent = this.intent;
         // A null intent and a missing extra both leave the id at -1.
         sessionId = -1L;
         if (intent != null) {
            sessionId = intent.getLongExtra("suw_session_id", -1L);
         }
         Deferred latestSession = this.peer.dataSource.observeLatestSession();
         this.sessionId = sessionId;
         this.label = 1;
         var1 = latestSession.await(this);
         if (var1 == var2) {
            return var2;
         }
      }
      // Each emitted value is mapped using this session id, and the mapped progress flow is
      // wrapped in retryWhenResolved.
      Flow sessionFlow = FlowKt.map((Flow) var1, new LastAccessedSessionCoroutine(sessionId, (Continuation) null, 2, (char[]) null));
      RestoreProgressServicePeer peer = this.peer;
      RestoreSuspendLambda progressLambda = new RestoreSuspendLambda(peer, null, 6);
      LambdaFlow progressMapping = new LambdaFlow(sessionFlow, progressLambda, 15);
      Flow progressFlow = RestoreProgressServiceKt.retryWhenResolved(new FlowAdapter(progressMapping, 17));
      MutableStateFlow errorSignals = ErrorStateMapper.defaultStatus;
      ConnectionStateMonitorContinuation errorLambda = new ConnectionStateMonitorContinuation(peer, null, 0);
      // transformLatest restarts the error body for each new signal, cancelling any countdown
      // still pending for the previous one.
      Flow errorFlow = FlowKt.transformLatest(errorSignals, errorLambda);
      ProgressCombineLambda combineLambda = new ProgressCombineLambda(peer, null);
      Flow[] flows = {progressFlow, errorFlow, peer.stateFlow};
      Flow combined = RestoreProgressServiceKt.retryWhenResolved(new LambdaFlow(flows, combineLambda, 16));
      ConnectionEventHandler handler = new ConnectionEventHandler(peer, 4);
      // collect suspends for as long as the combined flow runs; resuming with label 2 only checks
      // for failure and returns Unit.
      this.label = 2;
      if (combined.collect(handler, this) == var2) {
         return var2;
      }
      var2 = Unit.INSTANCE;
      return var2;
   }

   @Override
   public final Continuation create(Object var1, Continuation var2) {
      return new SessionIdContinuation(this.intent, this.peer, var2);
   }
}
