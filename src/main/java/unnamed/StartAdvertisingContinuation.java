/*
 * Runs the body of the advertising flow as a suspending state machine over a ProducerScope. It
 * primes the shared ImportNearbyHandler, fetches setup info, starts advertising with a callback
 * object, then suspends until the channel closes. State 0 is the first run, state 1 resumes after
 * the setup-info Task, and state 2 resumes after awaitClose; scope and pendingResult carry the
 * producer scope and the launched Job across the first suspension. Any exception while fetching,
 * or while building and starting the request, goes to one failure branch, and both paths then wait
 * in awaitClose.
 */
package unnamed;
import kotlinx.coroutines.channels.ProduceKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Suspend lambda of arity two whose final fields hold the captured handler, the high-throughput
 * choice and the advertising timeout; create copies them into a new instance for each run.
 */
public final class StartAdvertisingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  final ImportNearbyHandler handler;
  final boolean highThroughput;
  final long timeoutMillis;
  /**
   * Set by create to the ProducerScope receiver and read back after a suspension; it is cleared
   * before awaitClose.
   */
  private Object scope;
  /**
   * Resume point: 0 on first entry, 1 while awaiting the setup-info Task, 2 while awaiting channel
   * close.
   */
  int state;
  /**
   * Keeps the Job launched at start across the first suspension, so later steps can cancel it or
   * hand it to callbacks.
   */
  Object pendingResult;

  public StartAdvertisingContinuation(
      ImportNearbyHandler handler, boolean highThroughput, long timeoutMillis,
      Continuation continuation) {
    super(2, continuation);
    this.handler = handler;
    this.highThroughput = highThroughput;
    this.timeoutMillis = timeoutMillis;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Builds a fresh instance bound to this producer scope and continuation and starts it with
    // Unit; the casts require a ProducerScope and a Continuation.
    Continuation completion = create((ProducerScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    return ((StartAdvertisingContinuation) completion).invokeSuspend(unit);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Object response;
    ProducerScope producerScope;
    setup:
    {
      Exception exception;
      failure:
      {
        Object connectionResult;
        // On resumption, state 1 continues with the Task result. Any other non-zero state is the
        // return from awaitClose, which rethrows a failed result or ends with Unit.
        if (this.state != 0) {
          if (this.state != 1) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
          }
          response = this.pendingResult;
          producerScope = (ProducerScope) this.scope;
          try {
            // A failed Task result is rethrown here and caught into the failure branch rather than
            // escaping the coroutine.
            ResultKt.throwOnFailure(result);
            connectionResult = result;
          } catch (Exception e) {
            exception = e;
            break failure;
          }
        } else {
          ResultKt.throwOnFailure(result);
          producerScope = (ProducerScope) this.scope;
          ImportNearbyHandler importNearbyHandlerImpl = this.handler;
          // The handler gets the channel and is marked active before any callback is created, so
          // callbacks such as DeviceConnectedHandler see closedFlag as true. Progress and the
          // event counter restart from zero for this session.
          importNearbyHandlerImpl.channel = producerScope;
          importNearbyHandlerImpl.closedFlag.set(true);
          importNearbyHandlerImpl.progressTracker.reset();
          importNearbyHandlerImpl.eventCount.set(0);
          // Launched in the producer scope ahead of setup; this Job is the one handed to the
          // failure branch, DeviceConnectedHandler, the other callbacks and the close handler.
          response = BuildersKt.launch(producerScope,
              EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              new DispatchingSuspendLambda(importNearbyHandlerImpl, producerScope, null, 9));
          try {
            Task hintFuture = importNearbyHandlerImpl.timeoutSource.fetchSetupInfo();
            // Scope, Job and state 1 are saved before awaiting, because a suspended await resumes
            // through invokeSuspend with only these fields to go on.
            this.scope = producerScope;
            this.pendingResult = response;
            this.state = 1;
            connectionResult = FutureAwaitKt.await(hintFuture, this);
            // COROUTINE_SUSPENDED means the Task has not finished; the coroutine later re-enters
            // in the state 1 branch with its result.
            if (connectionResult == coroutine_suspended) {
              return coroutine_suspended;
            }
          } catch (Exception e) {
            exception = e;
            break failure;
          }
        }
        try {
          CharSequence sessionId = ((StatusInfo) connectionResult).i;
          String connectionHint = ((StatusInfo) connectionResult).j;
          // The two values are logged as session id and password, with the password shown only as
          // [REDACTED] when it is non-null.
          LevelLogger logger = ImportNearbyHandler.logger;
          ((LogBuilder) logger.c()
                  .l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl",
                      "startAdvertising$<anonymous>", 547, "ImportNearbyHandlerImpl.kt"))
              .J("connectionHint. sessionId, password: %s, %s", sessionId,
                  connectionHint == null ? null : "[REDACTED]");
          // A null or empty value only logs an error and setup continues; a null or empty password
          // still goes into the advertising options as is.
          if (sessionId == null || sessionId.length() == 0) {
            ((LogBuilder) logger.e()
                    .l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl",
                        "startAdvertising$<anonymous>", 551, "ImportNearbyHandlerImpl.kt"))
                .v("Received null or empty sessionId from SmartSetup. While unexpected, this is not a fatal error - the session id is not needed to start advertising.");
          }
          if (connectionHint == null || connectionHint.length() == 0) {
            ((LogBuilder) logger.e()
                    .l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl",
                        "startAdvertising$<anonymous>", 558, "ImportNearbyHandlerImpl.kt"))
                .v("Received null or empty password from SmartSetup. While unexpected, this is not a fatal error - as long as SmartSetup established a connection as expected.");
          }
          String str = connectionHint;
          ImportNearbyHandler importNearbyHandlerImpl2 = this.handler;
          BackupStateReporter nearbyEventLogger = importNearbyHandlerImpl2.eventLogger;
          ExportStatsConfig event = new ExportStatsConfig(0);
          event.initialize();
          // A new client is built for each run from a freshly initialized stats config, and stored
          // on the handler for later callbacks.
          jte nearbyConnectionClient = NearbyClientFactory.createClient(nearbyEventLogger,
              new ExportStatsImpl(event));
          importNearbyHandlerImpl2.client = nearbyConnectionClient;
          ImportNearbyHandler importNearbyHandlerImpl3 = this.handler;
          EndpointListener importEndpointListener = new EndpointListener(importNearbyHandlerImpl3,
              new TaskFunction(importNearbyHandlerImpl3, producerScope, 0));
          boolean z = this.highThroughput;
          // Which handler flag controls resuming depends on a RestoreSetupUtils device check: one
          // branch reads allowResumeAfterDisconnect, the other allowBackgroundTransfers.
          boolean allowResume = RestoreSetupUtils.isSamsungDevice() ? this.handler.allowResumeAfterDisconnect : this.handler.allowBackgroundTransfers;
          ImportNearbyHandler importNearbyHandlerImpl4 = this.handler;
          EventLogger3 transferLog = importNearbyHandlerImpl4.transferLog;
          // The callback bundles context, logging, the flags and one lambda per advertising event.
          // DeviceConnectedHandler and ScopedCallbackLambda get the same Job and producer scope,
          // so either one can finish the session.
          ImportAdvertisingCallback callback = new ImportAdvertisingCallback(
              importNearbyHandlerImpl4.context, importNearbyHandlerImpl4.connectivityManager,
              transferLog, z, allowResume, this.handler.useNcmForTransfers,
              this.handler.useNcmForAdvertising, new ConnectionStep(this.handler, 9),
              new DeviceConnectedHandler(this.handler, (Job) response, producerScope),
              new ScopedCallbackLambda(this.handler,
                  response, producerScope, 9, null),
              new CaseDispatchLambda((Object) this.handler,
                  (Object) nearbyConnectionClient, (Object) importEndpointListener, 14, (char[]) null),
              new CaseDispatchLambda(this.handler,
                  producerScope, nearbyConnectionClient, 15),
              new TaskFunction(this.handler, producerScope, 2),
              new ResourceSupplier(this.handler, 9));
          transferLog.writeEvent(new DataCopiedDescriptionFunction(
              19));
          LevelLogger logger2 = ImportNearbyHandler.logger;
          ((LogBuilder) logger2.c()
                  .l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl",
                      "startAdvertising$<anonymous>", 692, "ImportNearbyHandlerImpl.kt"))
              .v("startAdvertising");
          Charset charset = Charsets.a;
          byte[] bytes = "TargetDevice".getBytes(charset);
          long timeoutMillis = this.timeoutMillis;
          V3AdvertisingOptions advertisingOptions = new V3AdvertisingOptions();
          advertisingOptions.a = Constants2.DEFAULT_MODE;
          advertisingOptions.b = true;
          int[] pairSizes = Constants2.PAIR_SIZES;
          // Arrays.copyOf keeps the first two entries of PAIR_SIZES, padding with zero if the
          // array holds fewer.
          advertisingOptions.e = Arrays.copyOf(pairSizes, 2);
          advertisingOptions.o = str;
          // guess: the advertised element is the restore service's, the one the export side discovers by.
          advertisingOptions.p = new DataElementList(CollectionsKt.listOf(DiscoveryDefaults.filter));
          // The advertising timeout comes straight from the constructor argument.
          advertisingOptions.i = new TimeoutInfo(timeoutMillis);
          advertisingOptions.q = false;
          CustomD2DProtos.applyDefaultOptions(advertisingOptions);
          // The callback is wrapped and registered as a listener first, then a separate holder
          // tagged "advertising" is registered; both holders feed the request built below.
          LooperListenerHolder listenerHolder = nearbyConnectionClient.g(new V3ConnectionLifecycleWrapper(nearbyConnectionClient, callback), RequestCallbacks.class.getName());
          LooperListenerHolder listenerHolder2 = nearbyConnectionClient.a.a(nearbyConnectionClient, new Object(), "advertising");
          ConnectionListenerRegistry api2 = nearbyConnectionClient.a;
          RegistrationMethodsBuilder jcyVar = new RegistrationMethodsBuilder();
          jcyVar.c = listenerHolder2;
          jcyVar.d = new Feature[]{NearbyConnectionsFeatures.c};
          jcyVar.a = new jsy(nearbyConnectionClient, bytes, listenerHolder, advertisingOptions, callback, 1);
          jcyVar.b = new NearbyRemoteCall(11);
          jcyVar.f = 1374;
          // The request goes out through api2.g, and its result is given a FailureCallback2
          // holding the same Job and producer scope. Normal completion leaves through break setup
          // and skips the failure branch.
          api2.g(nearbyConnectionClient, jcyVar.a()).p(new FailureCallback2(this.handler,
              (Job) response, producerScope, 1));
          break setup;
        } catch (Exception e) {
          exception = e;
        }
      }
      // getAndSet makes this branch act at most once per cleared flag: only if the flag was still
      // true are the Job cancelled and the channel closed. If the flag was already false, the
      // exception is dropped and the flow still waits in awaitClose.
      if (this.handler.closedFlag.getAndSet(false)) {
        ((Job) response).cancel(null);
        ((LogBuilder) ImportNearbyHandler.logger.d()
            .l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl",
                "startAdvertising$<anonymous>", 713, "ImportNearbyHandlerImpl.kt"))
            .y("Failed during advertising setup or start: %s", exception.getLocalizedMessage());
        // Closing with the exception passes the failure to the channel's consumer and lets
        // awaitClose below return without waiting.
        producerScope.close(exception);
      }
    }
    ImportNearbyHandler importNearbyHandlerImpl5 = this.handler;
    // Close handler built from the handler and the Job; awaitClose runs it once the channel is
    // closed or the coroutine is cancelled.
    DeferredTask deferredTask = new DeferredTask(importNearbyHandlerImpl5, response, 18, null);
    // The fields are cleared and the state set to 2 before suspending, so the resumed call goes
    // straight to the return branch and no references are kept.
    this.scope = null;
    this.pendingResult = null;
    this.state = 2;
    if (ProduceKt.awaitClose(producerScope, deferredTask, this) != coroutine_suspended) {
      return Unit.INSTANCE;
    }
    return coroutine_suspended;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // Creates the per-run copy; the value is the ProducerScope receiver, stored in scope for the
    // state 0 branch.
    StartAdvertisingContinuation c = new StartAdvertisingContinuation(this.handler,
        this.highThroughput, this.timeoutMillis, completion);
    c.scope = value;
    return c;
  }
}
