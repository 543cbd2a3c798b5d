/*
 * Coroutine body of the precalculation task, written as a resumable state machine. It awaits the
 * task's flags and may log a metrics event. It stops with result 0 when the feature gate is off or
 * when the setup info's SETUP_FLOW byte is not 3. Otherwise it looks up a token and session id,
 * may fetch handshake data, and sends both to the source device, either after an account-update
 * wait or at once. It then stores the token and the handshake in accountStore. The fields carry
 * locals across suspensions, and label names the step to resume.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;

import android.os.Bundle;

final class SourcePrecalculationRunner extends SuspendLambda implements Function2<Object, Object, Object> {
  long sessionId;
  /**
   * Reused slot: it holds the token bytes while a send is pending (labels 4 and 5), then the
   * handshake item while the token store is pending (label 6).
   */
  Object cachedToken;
  /**
   * Holds the handshake item while a send is pending; it is cleared before the store steps.
   */
  Object handshakeData;
  int label;
  final QsStartServiceOnSourcePrecalculationTask task;

  public SourcePrecalculationRunner(QsStartServiceOnSourcePrecalculationTask task, Continuation completion) {
    super(2, completion);
    this.task = task;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    Continuation cont = create((CoroutineScope) scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    return ((SourcePrecalculationRunner) cont).invokeSuspend(unit);
  }

  // Each labeled block is one step; on resumption the switch jumps past the steps already done.
  @Override
  public final Object invokeSuspend(Object result) {
    // Sentinel that a callee returns when it has suspended; this method then returns it at once
    // and is called again through the continuation with that step's result.
    Object self = CoroutineSingletons.COROUTINE_SUSPENDED;
    storeHandshake: {
      Object handshake;
      long sessionId;
      storeToken: {
        byte[] token;
        sendToSource: {
          Object scopeResult;
          lookupToken: {
            Object connectResult;
            connect: {
              // label 0 is a fresh start; any other value names the step that suspended, and each
              // case restores the locals that later steps need before it jumps.
              switch (this.label) {
                case 0: {
                  ResultKt.throwOnFailure(result);
                  ((LogBuilder) QsStartServiceOnSourcePrecalculationTask.LOGGER.c().withInjectedLogSite("com/google/android/apps/restore/qs/findcompatiblepackages/QsStartServiceOnSourcePrecalculationTask", "runTask$<anonymous>", 104, "QsStartServiceOnSourcePrecalculationTask.kt")).log("QsStartServiceOnSourcePrecalculationTask started.");
                  QsStartServiceOnSourcePrecalculationTask task = this.task;
                  this.label = 1;
                  // The flags are awaited before any of the task's providers below is read.
                  if (task.flagStore.awaitFlags(this) != self) {
                    break;
                  }
                  return self;
                }
                case 1:
                  ResultKt.throwOnFailure(result);
                  break;
                case 2:
                  ResultKt.throwOnFailure(result);
                  connectResult = result;
                  break connect;
                case 3:
                  ResultKt.throwOnFailure(result);
                  scopeResult = result;
                  break lookupToken;
                case 4:
                // Both send paths resume here; the send's result is dropped, and the token,
                // handshake and session id are read back from the fields.
                case 5:
                  sessionId = this.sessionId;
                  handshake = this.handshakeData;
                  token = (byte[]) this.cachedToken;
                  ResultKt.throwOnFailure(result);
                  break sendToSource;
                case 6:
                  sessionId = this.sessionId;
                  // By step 6, cachedToken holds the handshake, not the token.
                  handshake = (BackupItem) this.cachedToken;
                  ResultKt.throwOnFailure(result);
                  break storeToken;
                // Only label 7 remains: the handshake store has finished, so all that is left is
                // the final result.
                default:
                  ResultKt.throwOnFailure(result);
                  break storeHandshake;
              }
              // Reached from label 0 when the flag wait returns without suspending, or from label
              // 1 after it resumes.
              QsStartServiceOnSourcePrecalculationTask task = this.task;
              if (task.metricsEnabledFlagProvider.get().booleanValue()) {
                MetricsEventWriter metricsRecorder = task.metricsRecorder;
                GeneratedMessageLite.Builder eventBuilder = MetricsEvent.DEFAULT_INSTANCE.createBuilder();
                eventBuilder.getClass();

                GeneratedMessageLite.Builder flagBuilder = MetricsFlag.DEFAULT_INSTANCE.createBuilder();
                flagBuilder.getClass();
                GeneratedMessageLite.Builder builder3 = flagBuilder;
                builder3.copyOnWrite();
                MetricsFlag metricsFlag = (MetricsFlag) builder3.instance;
                metricsFlag.id = 32;

                Boolean bool = Boolean.TRUE;
                metricsFlag.enabled = bool;

                MediaFileUtils.attach(ByteSearch.build(builder3), eventBuilder);

                MetricsEvent evt = MediaFileUtils.toMessage(eventBuilder);
                metricsRecorder.logEvent(267658, evt);
              }
              // With the gate off nothing is fetched, sent or stored: outcome 9 is logged and the
              // result is 0.
              if (!((FeatureGate) task.retryCountProvider).isEnabled()) {
                ((LogBuilder) QsStartServiceOnSourcePrecalculationTask.LOGGER.c().withInjectedLogSite("com/google/android/apps/restore/qs/findcompatiblepackages/QsStartServiceOnSourcePrecalculationTask", "runTask$<anonymous>", 111, "QsStartServiceOnSourcePrecalculationTask.kt")).log("QsStartServiceOnSourcePrecalculationTask is disabled.");
                task.logResult(9);
                return new StartServiceOnSourceTaskResult(0);
              }
              ((LogBuilder) QsStartServiceOnSourcePrecalculationTask.LOGGER.c().withInjectedLogSite("com/google/android/apps/restore/qs/findcompatiblepackages/QsStartServiceOnSourcePrecalculationTask", "runTask$<anonymous>", 118, "QsStartServiceOnSourcePrecalculationTask.kt")).log("QsStartServiceOnSourcePrecalculationTask is enabled.");
              Task connectionFuture = task.startServiceRunner.fetchSetupInfo();
              this.label = 2;
              connectResult = FutureAwaitKt.await(connectionFuture, this);
              if (connectResult == self) {
                return self;
              }
            }
            // Bundle.getByte yields 0 for a missing key, so a bundle without SETUP_FLOW also stops
            // here with outcome 10.
            byte setupFlow = ((Bundle) connectResult).getByte("SETUP_FLOW");
            if (setupFlow != 3) {
              ((LogBuilder) QsStartServiceOnSourcePrecalculationTask.LOGGER.c().withInjectedLogSite("com/google/android/apps/restore/qs/findcompatiblepackages/QsStartServiceOnSourcePrecalculationTask", "runTask$<anonymous>", 123, "QsStartServiceOnSourcePrecalculationTask.kt")).Z(setupFlow);
              this.task.logResult(10);
              return new StartServiceOnSourceTaskResult(0);
            }
            QsStartServiceOnSourcePrecalculationTask task = this.task;
            // The lookup runs in a child coroutine scope and must produce a Pair of token bytes
            // and a session id; any other shape fails the casts below.
            SuspendTask tokenLookup = new SuspendTask(task, (Continuation) null, 11);
            this.label = 3;
            scopeResult = CoroutineScopeKt.coroutineScope(tokenLookup, this);
            if (scopeResult == self) {
              return self;
            }
          }
          Pair pair = (Pair) scopeResult;
          token = (byte[]) pair.getFirst();
          // -1 is the invalid-session marker that every later step checks.
          sessionId = ((Number) pair.getSecond()).longValue();
          QsStartServiceOnSourcePrecalculationTask task = this.task;
          BackupItem handshakeItem;
          // A null handshake here makes the final store step log and skip.
          if (((Boolean) task.suwSessionFlagProvider.get()).booleanValue()) {
            ((LogBuilder) QsStartServiceOnSourcePrecalculationTask.LOGGER.c().withInjectedLogSite("com/google/android/apps/restore/qs/findcompatiblepackages/QsStartServiceOnSourcePrecalculationTask", "runTask$<anonymous>", 139, "QsStartServiceOnSourcePrecalculationTask.kt")).log("Messages handshake data feature is enabled. Attempting to fetch.");
            handshakeItem = task.restoreClient.fetchHandshakeData();
          } else {
            ((LogBuilder) QsStartServiceOnSourcePrecalculationTask.LOGGER.c().withInjectedLogSite("com/google/android/apps/restore/qs/findcompatiblepackages/QsStartServiceOnSourcePrecalculationTask", "runTask$<anonymous>", 144, "QsStartServiceOnSourcePrecalculationTask.kt")).log("Messages handshake data feature is disabled by flag. Not attempting to fetch.");
            handshakeItem = null;
          }

          // With session -1 nothing is sent and outcome 8 is logged; the two store steps then skip
          // through their own checks, yet the run still ends with result 1.
          if (sessionId != -1L) {
            if (((Boolean) task.connectionTimeoutProvider.get()).booleanValue()) {
              ((LogBuilder) QsStartServiceOnSourcePrecalculationTask.LOGGER.c().withInjectedLogSite("com/google/android/apps/restore/qs/findcompatiblepackages/QsStartServiceOnSourcePrecalculationTask", "runTask$<anonymous>", 151, "QsStartServiceOnSourcePrecalculationTask.kt")).log("Waiting for account update before sending data.");
              // The token, handshake and session id are saved before suspending so that label 4 or
              // 5 can restore them.
              this.cachedToken = token;
              this.handshakeData = handshakeItem;
              this.sessionId = sessionId;
              this.label = 4;
              // Only suspension is tested; what the send returns is never looked at, so storing
              // goes ahead whatever the send reports.
              if (task.trySendAccountDataAfterWait(sessionId, token, handshakeItem, this) == self) {
                return self;
              }
            } else {
              ((LogBuilder) QsStartServiceOnSourcePrecalculationTask.LOGGER.c().withInjectedLogSite("com/google/android/apps/restore/qs/findcompatiblepackages/QsStartServiceOnSourcePrecalculationTask", "runTask$<anonymous>", 154, "QsStartServiceOnSourcePrecalculationTask.kt")).log("Sending data immediately without waiting for account update.");
              this.cachedToken = token;
              this.handshakeData = handshakeItem;
              this.sessionId = sessionId;
              this.label = 5;
              if (task.sendDataToSourceWithRetry(sessionId, token, handshakeItem, this) == self) {
                return self;
              }
            }
          } else {
            ((LogBuilder) QsStartServiceOnSourcePrecalculationTask.LOGGER.e().withInjectedLogSite("com/google/android/apps/restore/qs/findcompatiblepackages/QsStartServiceOnSourcePrecalculationTask", "runTask$<anonymous>", 158, "QsStartServiceOnSourcePrecalculationTask.kt")).log("SUW session id is invalid. Not sending data to source device.");
            task.logResult(8);
          }
          // Moves the handshake into the variable that the store steps share with the resume
          // cases.
          handshake = handshakeItem;
        }
        // token can be null from the lookup; in that case only the handshake store may still run.
        if (token != null && sessionId != -1L) {
          QsStartServiceOnSourcePrecalculationTask task = this.task;
          // The token is not needed after this step, so its slot carries the handshake across
          // label 6.
          this.cachedToken = handshake;
          this.handshakeData = null;
          this.sessionId = sessionId;
          this.label = 6;
          // Transform for updateData: it returns a copy of the stored TokenData with these bytes
          // and this session id.
          TokenStoreBuilder tokenStoreBuilder = new TokenStoreBuilder(token, sessionId, (Continuation) null);
          if (task.accountStore.updateData(tokenStoreBuilder, this) == self) {
            return self;
          }
        } else {
          ((LogBuilder) QsStartServiceOnSourcePrecalculationTask.LOGGER.e().withInjectedLogSite("com/google/android/apps/restore/qs/findcompatiblepackages/QsStartServiceOnSourcePrecalculationTask", "runTask$<anonymous>", 167, "QsStartServiceOnSourcePrecalculationTask.kt")).log("Device token or session id invalid. Not storing token data.");
        }
      }
      if (handshake != null && sessionId != -1L) {
        QsStartServiceOnSourcePrecalculationTask task = this.task;
        // Nothing has to survive label 7, so both slots are released.
        this.cachedToken = null;
        this.handshakeData = null;
        this.label = 7;
        // Kind 0 makes the action replace the stored message's handshake and session id.
        HandshakeStoreAction storeAction = new HandshakeStoreAction((BackupItem) handshake, sessionId, (Continuation) null, 0);
        if (task.accountStore.updateData(storeAction, this) == self) {
          return self;
        }
      } else {
        ((LogBuilder) QsStartServiceOnSourcePrecalculationTask.LOGGER.e().withInjectedLogSite("com/google/android/apps/restore/qs/findcompatiblepackages/QsStartServiceOnSourcePrecalculationTask", "runTask$<anonymous>", 175, "QsStartServiceOnSourcePrecalculationTask.kt")).log("Messages handshake data or SUW session id invalid. Not storing handshake data.");
      }
    }

    // Result 1 for every run that got past the setup-flow check, even when sending or storing was
    // skipped.
    return new StartServiceOnSourceTaskResult(1);
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // The scope argument is not kept; the new runner starts at label 0 with empty slots.
    return new SourcePrecalculationRunner(this.task, continuation);
  }
}
