/*
 * Runs three coroutine transform bodies chosen by $cid: 0 turns a connection signal into an error
 * state and, after an optional countdown, its follow-up state; 1 forwards a USB status and reports
 * USB_INACTIVE once an attached cable outlasts a timeout; 2 re-emits the flow built from a
 * ProgressEvent. invoke makes a fresh instance per value and passes the collector and value
 * through L$0 and L$1. invokeSuspend then runs as a state machine resumed at label. this$0 holds
 * the peer, monitor or event owner that the chosen body reads.
 */
package unnamed;
import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ConnectionStateMonitorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * Resume point, set just before each suspending call so the next invokeSuspend skips the steps
    * already finished.
    */
   int label;
   Object L$1;
   private Object L$0;
   // Selects which of the three lambda bodies this instance runs.
   private final int $cid;
   final Object this$0;

   public ConnectionStateMonitorContinuation(ConnectionStateMonitor monitor, Continuation continuation, int cid) {
      super(3, continuation);
      $cid = cid;
      this$0 = monitor;
   }

   /**
    * Called once per upstream value; each call builds a new instance so successive values never
    * share label or slots, and the constructor overload matches the type this$0 is cast to for
    * that $cid.
    */
   @Override
   public final Object invoke(Object o, Object value, Object o1) {
      int cid = $cid;
      Object result;
      if (cid != 0) {
         if (cid != 1) {
            FlowCollector collector = (FlowCollector) o;
            Continuation continuation = (Continuation) o1;
            Object captured = this.this$0;
            ConnectionStateMonitorContinuation lambda = new ConnectionStateMonitorContinuation(continuation, (ProgressEventOwner) captured, 2);
            lambda.L$0 = collector;
            lambda.L$1 = value;
            result = lambda.invokeSuspend(Unit.INSTANCE);
         } else {
            FlowCollector collector = (FlowCollector) o;
            UsbStatus status = (UsbStatus) value;
            Continuation continuation = (Continuation) o1;
            Object captured = this.this$0;
            ConnectionStateMonitorContinuation lambda = new ConnectionStateMonitorContinuation((ConnectionStateMonitor) captured, continuation, 1);
            lambda.L$0 = collector;
            lambda.L$1 = status;
            result = lambda.invokeSuspend(Unit.INSTANCE);
         }
      } else {
         FlowCollector collector = (FlowCollector) o;
         UsbWifiConnectionState signal = (UsbWifiConnectionState) value;
         Continuation continuation = (Continuation) o1;
         Object captured = this.this$0;
         ConnectionStateMonitorContinuation lambda = new ConnectionStateMonitorContinuation((RestoreProgressServicePeer) captured, continuation, 0);
         lambda.L$0 = collector;
         lambda.L$1 = signal;
         result = lambda.invokeSuspend(Unit.INSTANCE);
      }
      return result;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      int cid = $cid;
      Object result;
      if (cid != 0) {
         if (cid != 1) {
            result = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            // throwOnFailure runs before the label check here, so a failed resume throws at any
            // label; label 1 means emitAll is done.
            ResultKt.throwOnFailure(o);
            if (label == 0) {
               Object collector = this.L$0;
               ProgressEvent event = (ProgressEvent) this.L$1;
               ProgressEventFlowBlock block = new ProgressEventFlowBlock(event, null, 5);
               Flow flow = FlowKt.flow(block);
               this.label = 1;
               // emitAll forwards every value of the event's flow to the outer collector, resuming
               // at label 1 if it suspends.
               if (FlowKt.emitAll((FlowCollector) collector, flow, this) == result) {
                  return result;
               }
            }
            return Unit.INSTANCE;
         }
         result = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = this.label;
         finished: {
            Object collector;
            reportInactive: {
               Object status;
               if (label != 0) {
                  if (label != 1) {
                     if (label != 2) {
                        ResultKt.throwOnFailure(o);
                        // Label 3: the final emit has finished, so only failure is checked.
                        break finished;
                     }
                     collector = this.L$0;
                     ResultKt.throwOnFailure(o);
                     break reportInactive;
                  }
                  status = this.L$1;
                  collector = this.L$0;
                  ResultKt.throwOnFailure(o);
               } else {
                  ResultKt.throwOnFailure(o);
                  collector = this.L$0;
                  status = this.L$1;
                  // The status goes downstream before any timeout logic runs.
                  this.label = 1;
                  if (((FlowCollector) collector).emit(status, this) == result) {
                     return result;
                  }
               }
               ConnectionStateMonitor monitor = (ConnectionStateMonitor) this.this$0;
               // With wifi disabled no timer starts, and the body ends after that one emit.
               if (!monitor.wifiEnabled) {
                  break finished;
               }
               long timeoutMillis = monitor.timeoutMillis;
               // For example, USB_ATTACHED with timeoutMillis 30000 emits USB_ATTACHED, waits 30
               // s, then emits USB_INACTIVE; a timeout of 0 or any other status ends here.
               if (timeoutMillis <= 0L || status != UsbStatus.USB_ATTACHED && status != UsbStatus.USB_ATTACHED_AND_HAS_DEVICES) {
                  break finished;
               }
               this.L$0 = collector;
               // The status is not needed after the delay, so its slot is cleared; the collector
               // stays for the final emit.
               this.L$1 = null;
               this.label = 2;
               // If the coroutine is cancelled during this wait, the warning and the USB_INACTIVE
               // emit never happen.
               if (DelayKt.delay(timeoutMillis, this) == result) {
                  return result;
               }
            }
            ((LogBuilder) ConnectionStateMonitor.LOGGER.atWarning()
                    .withLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ConnectionStateMonitor",
                    "startConnectionStateMonitoring$<anonymous>$<anonymous>", 84, "ConnectionStateMonitor.kt"))
                    .log("The cable did not connect in time, reporting USB as inactive.");
            UsbStatus inactive = UsbStatus.USB_INACTIVE;
            this.L$0 = null;
            this.label = 3;
            if (((FlowCollector) collector).emit(inactive, this) == result) {
               return result;
            }
         }
         result = Unit.INSTANCE;
      } else {
         result = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = this.label;
         finished: {
            ErrorState2 next;
            Object collector;
            emitNext: {
               ErrorState2 errorState;
               if (label != 0) {
                  if (label != 1) {
                     if (label != 2) {
                        ResultKt.throwOnFailure(o);
                        break finished;
                     }
                     next = (ErrorState2) this.L$1;
                     collector = this.L$0;
                     ResultKt.throwOnFailure(o);
                     break emitNext;
                  }
                  errorState = (ErrorState2) this.L$1;
                  collector = this.L$0;
                  ResultKt.throwOnFailure(o);
               } else {
                  ResultKt.throwOnFailure(o);
                  collector = this.L$0;
                  // The error state comes from the signal plus the progress source's current
                  // state; it may be null and is emitted even then.
                  errorState = ErrorStateMapper.errorFor((UsbWifiConnectionState) this.L$1, ((RestoreProgressServicePeer) this.this$0).progressSource.currentState());
                  this.L$0 = collector;
                  // errorState is kept in L$1 because the checks after the emit read it on resume.
                  this.L$1 = errorState;
                  this.label = 1;
                  if (((FlowCollector) collector).emit(errorState, this) == result) {
                     return result;
                  }
               }
               // The follow-up needs a non-null state, homepageTimeout and next; if any is
               // missing, the body ends after the first emit.
               if (errorState == null) {
                  break finished;
               }
               Number retrySeconds = errorState.homepageTimeout;
               if (retrySeconds == null) {
                  break finished;
               }
               next = errorState.next;
               int seconds = retrySeconds.intValue();
               if (next == null) {
                  break finished;
               }
               long zero = Durations.ZERO;
               // homepageTimeout counts seconds: 10 becomes a 10-second delay, after which next is
               // emitted. SessionIdContinuation runs this body through transformLatest, so a newer
               // signal cancels the wait.
               long delay = DurationKt.toDuration(seconds, DurationUnit.SECONDS);
               this.L$0 = collector;
               this.L$1 = next;
               this.label = 2;
               if (Durations.delay(delay, this) == result) {
                  return result;
               }
            }
            this.L$0 = null;
            this.L$1 = null;
            this.label = 3;
            // Both slots are cleared because emitting next is the last step; resuming at label 3
            // only checks for failure.
            if (((FlowCollector) collector).emit(next, this) == result) {
               return result;
            }
         }
         result = Unit.INSTANCE;
      }
      return result;
   }

   public ConnectionStateMonitorContinuation(RestoreProgressServicePeer peer, Continuation continuation, int cid) {
      super(3, continuation);
      $cid = cid;
      this$0 = peer;
   }

   public ConnectionStateMonitorContinuation(Continuation continuation, ProgressEventOwner owner, int cid) {
      super(3, continuation);
      $cid = cid;
      this$0 = owner;
   }
}
