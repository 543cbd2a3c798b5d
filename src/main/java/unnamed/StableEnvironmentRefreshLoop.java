package unnamed;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * The periodic job of PostSetupStableEnvironmentRefresher (kind 1): waits the refresh interval,
 * refreshes the stable environment, and again, until the job is cancelled.
 */
final class StableEnvironmentRefreshLoop extends SuspendLambda implements Function2<Object, Object, Object> {
   int label;
   final PostSetupStableEnvironmentRefresher refresher;
   final long intervalMillis;
   private final int kind;

   public StableEnvironmentRefreshLoop(PostSetupStableEnvironmentRefresher refresher, long intervalMillis, Continuation continuation, int kind) {
      super(2, continuation);
      this.refresher = refresher;
      this.intervalMillis = intervalMillis;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((StableEnvironmentRefreshLoop) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure(result);
      while (true) {
         // Label 1: the wait is over, so the environment is refreshed; labels 0 and 2 wait first.
         if (this.label == 1) {
            this.label = 2;
            if (this.refresher.environment.refresh("periodic", this) == suspended) { // guess: the refresh reason
               return suspended;
            }
         }
         this.label = 1;
         if (DelayKt.delay(this.intervalMillis, this) == suspended) {
            return suspended;
         }
      }
   }

   @Override
   public final Continuation create(Object receiver, Continuation continuation) {
      return new StableEnvironmentRefreshLoop(this.refresher, this.intervalMillis, continuation, this.kind);
   }
}
